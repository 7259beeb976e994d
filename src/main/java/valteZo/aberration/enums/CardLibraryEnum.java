/*
 * Adds a LAGAVULIN constant to CardLibrary.LibraryType through SpireEnum.
 */
package valteZo.aberration.enums;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.helpers.CardLibrary;

public class CardLibraryEnum {

  @SpireEnum
  public static CardLibrary.LibraryType LAGAVULIN;

}
