package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;

/**
 * Gets only the destination group's type, not the CardGroup, so the group's cards are not
 * reachable from here.
 */
public interface MakeTempCardHook {
  /**
   * Triggered when a TempCard is added to a CardGroup.
   * @param card The card being added.
   * @param to The CardGroup the card is being added to.
   */
  void onMakeTempCard(AbstractCard card, CardGroup.CardGroupType to);
}
