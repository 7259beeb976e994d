/*
 * Trades a permanent boost for a debuff in every fight. Equipping raises base energy and hand size
 * by 2 each, and every battle start queues 2 stacks each of Weak, Vulnerable and Frail on the
 * player.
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
import com.megacrit.cardcrawl.powers.FrailPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import valteZo.aberration.Aberration;

public class BlessingOfTheHeartBlight extends AbstractBlight {
  public static final String ID = Aberration.makeID("BlessingOfTheHeartBlight");
  public static final String NAME;
  public static final String DESCRIPTION;

  static {
    final BlightStrings blightStrings =
        CardCrawlGame.languagePack.getBlightString(ID);
    NAME = blightStrings.NAME;
    DESCRIPTION = blightStrings.DESCRIPTION[0];
  }

  public static Texture IMG =
      ImageMaster.loadImage("images/relics/vCore.png");

  public BlessingOfTheHeartBlight() {
    super(ID, NAME, DESCRIPTION, "durian.png", true);

    img.dispose();
    outlineImg.dispose();
    img = IMG;
    outlineImg = img;
    this.increment = 0;
  }

  @Override
  public void onEquip() {
    // Raises the master values rather than per-combat ones, so the gain carries into every later
    // combat.
    AbstractDungeon.player.energy.energyMaster += 2;
    AbstractDungeon.player.masterHandSize += 2;
  }

  @Override
  public void atBattleStart() {
    this.flash();
    final AbstractPlayer p = AbstractDungeon.player;
    // Queued at the bottom, so the debuffs apply after actions already waiting at battle start.
    // The player is both the source and the target.
    AbstractDungeon.actionManager.addToBottom(
        new ApplyPowerAction(p, p, new WeakPower(p, 2, false)));
    AbstractDungeon.actionManager.addToBottom(
        new ApplyPowerAction(p, p, new VulnerablePower(p, 2, false)));
    AbstractDungeon.actionManager.addToBottom(
        new ApplyPowerAction(p, p, new FrailPower(p, 2, false)));
  }
}
