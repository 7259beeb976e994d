/*
 * Adds a LAGAVULIN constant to the game's PlayerClass enum through ModTheSpire's SpireEnum.
 */
package valteZo.aberration.enums;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

public class AbstractPlayerEnum {

  @SpireEnum
  public static AbstractPlayer.PlayerClass LAGAVULIN;

}
