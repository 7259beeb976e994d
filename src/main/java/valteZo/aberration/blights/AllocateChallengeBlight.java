/*
 * Runs a repeating four-turn cycle that shifts energy and hand size within a combat. Turn 1 gives
 * +1 energy and +1 hand size, turn 2 takes 1 energy and adds 1 hand size, turn 3 gives 2 energy
 * and removes 3 hand size, and turn 4 adds 1 hand size and resets the counter. Hand size nets to
 * zero over a full cycle (+1 +1 -3 +1), and onVictory restores it to the master value.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.actions.unique.LoseEnergyAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class AllocateChallengeBlight extends AbstractBlight {
  public static final String ID = Aberration.makeID("AllocateChallengeBlight");
  public static final String NAME;
  public static final String DESCRIPTION;

  static {
    final BlightStrings blightStrings =
        CardCrawlGame.languagePack.getBlightString(ID);
    NAME = blightStrings.NAME;
    DESCRIPTION = blightStrings.DESCRIPTION[0];
  }

  public static Texture IMG =
      ImageMaster.loadImage("images/relics/equilibrium.png");

  /**
   * Makes the one extra draw happen only on turn 1 of a battle, not on turns 5, 9 and so on when
   * the counter wraps back to 1.
   */
  private boolean battleStart = false;

  public AllocateChallengeBlight() {
    super(ID, NAME, DESCRIPTION, "durian.png", true);

    img.dispose();
    outlineImg.dispose();
    img = IMG;
    outlineImg = img;
    this.increment = 0;
  }

  @Override
  public void atBattleStart() {
    this.counter = 0;
    battleStart = false;
  }

  @Override
  public void atTurnStart() {
    this.flash();

    this.counter++;
    final AbstractPlayer p = AbstractDungeon.player;
    switch (this.counter) {
      case 1:
        if (!battleStart) {
          battleStart = true;
          AbstractDungeon.actionManager.addToBottom(new DrawCardAction(1));
        }
        p.gameHandSize++;
        AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(1));
        break;
      case 2:
        AbstractDungeon.actionManager.addToBottom(new LoseEnergyAction(1));
        p.gameHandSize++;
        break;
      case 3:
        AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(2));
        p.gameHandSize -= 3;
        break;
      case 4:
        p.gameHandSize++;
        this.counter = 0;
        break;
      default:
    }
  }

  @Override
  public void onVictory() {
    // The counter sits at -1 outside combat; atBattleStart sets it back to 0 so that the first
    // turn lands on case 1.
    this.counter = -1;
    battleStart = false;
    AbstractDungeon.player.gameHandSize =
        AbstractDungeon.player.masterHandSize;
  }
}
