/*
 * Halves the player's max HP on equip, and in exchange applies 20 Regen to the player at the start
 * of every battle.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.powers.RegenPower;

import valteZo.aberration.Aberration;

public class BlessingOfTheWisp extends AbstractBlight {
  public static final String ID = Aberration.makeID("BlessingOfTheWisp");
  public static final String NAME;
  public static final String DESCRIPTION;

  static {
    final BlightStrings blightStrings =
        CardCrawlGame.languagePack.getBlightString(ID);
    NAME = blightStrings.NAME;
    DESCRIPTION = blightStrings.DESCRIPTION[0];
  }

  public static Texture IMG =
      ImageMaster.loadImage("images/relics/cursedBlood.png");

  public BlessingOfTheWisp() {
    super(ID, NAME, DESCRIPTION, "durian.png", true);

    img.dispose();
    outlineImg.dispose();
    img = IMG;
    outlineImg = img;
    this.increment = 0;
  }

  @Override
  public void onEquip() {
    // The loss is rounded down, so an odd max HP keeps the larger half: 75 max HP loses
    // floor(37.5) = 37 and keeps 38.
    AbstractDungeon.player.decreaseMaxHealth(
        (int) Math.floor(AbstractDungeon.player.maxHealth / 2.0f));
  }

  @Override
  public void atBattleStart() {
    this.flash();
    final AbstractPlayer p = AbstractDungeon.player;
    // Added to the bottom of the action queue in each combat.
    AbstractDungeon.actionManager
        .addToBottom(new ApplyPowerAction(p, p, new RegenPower(p, 20)));
  }
}
