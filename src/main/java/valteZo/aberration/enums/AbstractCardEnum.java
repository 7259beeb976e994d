/*
 * Adds a LAGAVULIN constant to the game's CardColor enum through SpireEnum.
 */
package valteZo.aberration.enums;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.cards.AbstractCard;

public class AbstractCardEnum {

  @SpireEnum
  public static AbstractCard.CardColor LAGAVULIN;

}
