/*
 * Callback interface given the card that was exhausted.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface OnExhaustHook
{
	void onExhaust(AbstractCard card);
}
