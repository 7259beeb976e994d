/*
 * Callback interface taking a heal target and amount, returning an int.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.core.AbstractCreature;

public interface OnHealHook
{

  int onHeal(AbstractCreature target, int healAmount);
}
