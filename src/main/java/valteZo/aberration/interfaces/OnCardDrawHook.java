/*
 * Callback interface given the card that was just drawn.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface OnCardDrawHook
{
	void onCardDraw(AbstractCard drawnCard);
}
