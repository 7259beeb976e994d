/*
 * Callback interface given a creature and the power removed from it.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public interface OnPowerRemoveHook
{
	void onPowerRemove(AbstractCreature target, AbstractPower power);
}
