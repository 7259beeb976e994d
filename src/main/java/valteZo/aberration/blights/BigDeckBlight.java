/*
 * Declares a blight with its ID, localized name, description and own image, with no gameplay hooks
 * of its own.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class BigDeckBlight extends AbstractBlight {
  public static final String ID = Aberration.makeID("BigDeckBlight");
  public static final String NAME;
  public static final String DESCRIPTION;

  static {
    final BlightStrings blightStrings =
        CardCrawlGame.languagePack.getBlightString(ID);
    NAME = blightStrings.NAME;
    DESCRIPTION = blightStrings.DESCRIPTION[0];
  }

  public static Texture IMG =
      ImageMaster.loadImage("images/relics/derpRock.png");

  public BigDeckBlight() {
    super(ID, NAME, DESCRIPTION, "durian.png", true);

    // The textures made by the base constructor are disposed, and both the image and the outline
    // use the shared static IMG, so every instance draws the same texture.
    img.dispose();
    outlineImg.dispose();
    img = IMG;
    outlineImg = img;
    this.increment = 0;
  }
}
