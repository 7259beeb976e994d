/*
 * Trades one point of base energy for a conditional refund and a discard bonus. Each manual
 * discard draws one card and flags the turn. At the next turn start, the player regains 1 energy
 * only if no manual discard happened, and the flag is then cleared. Battle start also clears the
 * flag, so a discard never carries over between fights.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.ManualDiscardHook;

public class LostAndFoundBlight extends AbstractBlight implements ManualDiscardHook {

    public static final String ID = Aberration.makeID(LostAndFoundBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    public static Texture IMG = ImageMaster.loadImage("images/relics/emerald.png");

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    /**
     * Set by onManualDiscard, then read and cleared by atTurnStart.
     */
    private boolean discardLastTurn;

    public LostAndFoundBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void atBattleStart() {
        discardLastTurn = false;
    }

    @Override
    public void atTurnStart() {
        // Checked before it is cleared. For example, with base energy lowered from 3 to 2, a turn
        // with no manual discard is followed by a 3-energy turn, and a turn with a discard by a
        // 2-energy turn.
        if (!discardLastTurn) {
            flash();
            AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(1));
        }
        discardLastTurn = false;
    }

    @Override
    public void onEquip() {
        // Lowered once at pickup, so every later turn starts with one less base energy.
        AbstractDungeon.player.energy.energyMaster--;
    }

    @Override
    public void onManualDiscard() {
        flash();
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(1));
        // The draw is queued before the flag is set; the flag affects only the next turn start's
        // refund.
        discardLastTurn = true;
    }
}
