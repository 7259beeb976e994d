/*
 * Callback interface answering, for a card, whether it plays free.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface FreeToPlayHook {
  boolean canFreeToPlay(AbstractCard card);
}
