/*
 * Callback interface given a CardGroup and a card added to it.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;

public interface AddCardToCardGroupHook
{
	void onCardAddToCardGroup(CardGroup group, AbstractCard card);
}
