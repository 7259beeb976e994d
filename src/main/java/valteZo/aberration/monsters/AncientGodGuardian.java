/*
 * Defines an event monster fought in normal or hard mode, with the mode and ascension level
 * setting its numbers. getMove picks each next intent from a turn counter and the move history and
 * stores it as nextMove. takeTurn queues the actions for that move and ends with RollMoveAction,
 * which calls getMove again. Hard mode adds PainfulStabsPower at battle start, a
 * MeleeVulnerablePower stack on the debuff move, and Burn instead of Dazed. It also uses a
 * different image.
 */
package valteZo.aberration.monsters;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.AnimateSlowAttackAction;
import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDiscardAction;
import com.megacrit.cardcrawl.actions.common.RollMoveAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.status.Burn;
import com.megacrit.cardcrawl.cards.status.Dazed;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ScreenShake;
import com.megacrit.cardcrawl.localization.MonsterStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.FrailPower;
import com.megacrit.cardcrawl.powers.PainfulStabsPower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;
import com.megacrit.cardcrawl.vfx.BorderLongFlashEffect;
import com.megacrit.cardcrawl.vfx.combat.HeartMegaDebuffEffect;
import com.megacrit.cardcrawl.vfx.combat.ShockWaveEffect;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.FrostBarrierPower;
import valteZo.aberration.powers.MeleeVulnerablePower;
import valteZo.aberration.powers.MightyPower;

public class AncientGodGuardian extends AbstractMonster {
  public static final String ID = Aberration.makeID("AncientGodGuardian");
  private static final String[] MOVES;
  public static final String NAME;
  /**
   * Counts getMove calls, and values 1 to 4 drive the fixed opening script.
   */
  private int turns = 0;
  private final boolean hardMode;

  static {
    // MOVES[0] names move 2 and MOVES[1] names move 3 in getMove.
    MonsterStrings monsterStrings = CardCrawlGame.languagePack.getMonsterStrings(ID);

    NAME = monsterStrings.NAME;
    MOVES = monsterStrings.MOVES;
  }

  public AncientGodGuardian(float offsetX, float offsetY, boolean hardMode) {
    // setHp below replaces the 50 max HP passed here. The image path ends in 2 for hard mode and 1
    // otherwise.
    super(
        NAME, ID, 50, -8.0F, 10.0F, 400.0F, 500.0F,
        Aberration.getResourcePath(String.format("monsters/AncientGodGuardian%d.png", hardMode ? 2 : 1)),
        offsetX, offsetY
    );

    this.hardMode = hardMode;

    // At ascension 7 or above, HP is 215 in hard mode and 200 in normal mode. Below ascension 7,
    // it is 200 hard and 180 normal.
    if (AbstractDungeon.ascensionLevel >= 7) {
      this.setHp(hardMode ? 215 : 200);
    } else {
      this.setHp(hardMode ? 200 : 180);
    }

    this.dialogX = -50.0F * Settings.scale;
    this.dialogY = 50.0F * Settings.scale;

    // Index 0 is move 2's single hit, which is 18, or 20 from ascension 17. Index 1 is move 3's
    // multi-hit of 4 damage per hit.
    if (AbstractDungeon.ascensionLevel < 17) {
      this.damage.add(new DamageInfo(this, 18));
    } else {
      this.damage.add(new DamageInfo(this, 20));
    }

    this.damage.add(new DamageInfo(this, 4));
  }

  public void usePreBattleAction() {
    if (this.hardMode) {
      this.addToBot(new ApplyPowerAction(this, this, new PainfulStabsPower(this)));
    }

    this.addToBot(new ApplyPowerAction(this, this, new FrostBarrierPower(this, 1)));
  }

  public void takeTurn() {
    AbstractPlayer p = AbstractDungeon.player;

    switch (this.nextMove) {
      case 1:
        this.addToBot(new VFXAction(new HeartMegaDebuffEffect()));
        this.addToBot(new ApplyPowerAction(p, this, new VulnerablePower(p, 2, true)));
        this.addToBot(new ApplyPowerAction(p, this, new WeakPower(p, 2, true)));
        // Each debuff lasts 2 turns, and the true flag marks the monster as the source.
        this.addToBot(new ApplyPowerAction(p, this, new FrailPower(p, 2, true)));

        if (this.hardMode) {
          this.addToBot(new ApplyPowerAction(p, this, new MeleeVulnerablePower(p, 1)));
        }

        break;
      case 2:
        this.addToBot(new AnimateSlowAttackAction(this));
        this.addToBot(new DamageAction(p, this.damage.get(0), AbstractGameAction.AttackEffect.FIRE));

        // Two copies go to the discard pile: Burn in hard mode, Dazed otherwise.
        AbstractCard statusCard = this.hardMode ? new Burn() : new Dazed();

        this.addToBot(new MakeTempCardInDiscardAction(statusCard, 2));

        break;
      case 3:
        // The shake and the sound run as soon as takeTurn is called, ahead of the queued flash and
        // hits.
        CardCrawlGame.screenShake.shake(ScreenShake.ShakeIntensity.HIGH, ScreenShake.ShakeDur.LONG, false);

        this.addToBot(new VFXAction(p, new BorderLongFlashEffect(new Color(0.47F, 0.0F, 0.0F, 1.0F)), 0.0F, true));
        this.addToBot(
            new VFXAction(
                this,
                new ShockWaveEffect(this.hb.cX, this.hb.cY, Settings.RED_TEXT_COLOR, ShockWaveEffect.ShockWaveType.ADDITIVE),
                0.5F
            )
        );

        CardCrawlGame.sound.playV("NECRONOMICON", 1.3F);

        // Deals 3 hits, or 4 at ascension 17. getMove repeats this count for the intent, so both
        // must match.
        for(int i = 0; i < (AbstractDungeon.ascensionLevel >= 17 ? 4 : 3); ++i) {
          this.addToBot(new DamageAction(p, this.damage.get(1), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        }

        break;
      case 4:
        // At ascension 17 this gives 2 Strength and 3 Mighty; otherwise it gives 1 Strength and 2
        // Mighty.
        int buffAmount = (AbstractDungeon.ascensionLevel >= 17 ? 3 : 2);

        this.addToBot(new ApplyPowerAction(this, this, new StrengthPower(this, buffAmount - 1)));
        this.addToBot(new ApplyPowerAction(this, this, new MightyPower(this, buffAmount)));

        break;
    }

    // Queued after every move so that the next intent is rolled once this turn's actions finish.
    this.addToBot(new RollMoveAction(this));
  }

  protected void getMove(int aiRng) {
    ++this.turns;

    // Turns 1 to 4 use the move byte equal to the counter: debuff, then slam, then multi-hit, then
    // buff.
    switch (this.turns) {
      case 1:
        this.setMove((byte) this.turns, Intent.STRONG_DEBUFF);
        break;
      case 2:
        this.setMove(MOVES[0], (byte) turns, Intent.ATTACK_DEBUFF, this.damage.get(0).base);
        break;
      case 3:
        this.setMove(MOVES[1], (byte) this.turns, Intent.ATTACK, this.damage.get(1).base, AbstractDungeon.ascensionLevel >= 17 ? 4 : 3, true);
        break;
      case 4:
        this.setMove((byte) this.turns, Intent.BUFF);
        break;
      default:
        // From turn 5 the branches form a fixed loop. After a buff, an aiRng below 50 picks move 2
        // and any other value picks move 3. The next turn takes the other attack, because the pair
        // check fails with 4 before it. A 2-3 or 3-2 pair then forces move 4. For example: buff, a
        // roll of 70 gives 3, then 2, then buff.
        if (this.lastMove((byte) 4)) {
          if (aiRng < 50) {
            this.setMove(MOVES[0], (byte) 2, Intent.ATTACK_DEBUFF, this.damage.get(0).base);
          } else {
            this.setMove(MOVES[1], (byte) 3, Intent.ATTACK, this.damage.get(1).base, AbstractDungeon.ascensionLevel >= 17 ? 4 : 3, true);
          }
        } else if (this.lastMove((byte) 2) && this.lastMoveBefore((byte) 3) || this.lastMove((byte) 3) && this.lastMoveBefore((byte) 2)) {
          this.setMove((byte) 4, Intent.BUFF);
        } else if (this.lastMove((byte) 2)) {
          this.setMove(MOVES[1], (byte) 3, Intent.ATTACK, this.damage.get(1).base, AbstractDungeon.ascensionLevel >= 17 ? 4 : 3, true);
        } else {
          this.setMove(MOVES[0], (byte) 2, Intent.ATTACK_DEBUFF, this.damage.get(0).base);
        }
    }
  }
}
