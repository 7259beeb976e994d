/*
 * Callback interface taking the player and a DamageInfo on death, returning a boolean.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

public interface OnPlayerDeathHook
{

  boolean onPlayerDeath(AbstractPlayer p, DamageInfo info);
}
