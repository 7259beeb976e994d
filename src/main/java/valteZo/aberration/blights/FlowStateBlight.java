/*
 * Costs one max energy when equipped. At each turn start it gives 1 energy if the player is in
 * Neutral stance, checked when the queued action runs. Every frame update compares the player's
 * stance ID with the stance remembered from the last combat frame and queues a one-card draw on
 * any change. Victory clears the remembered stance through a queued action.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.stances.AbstractStance;
import com.megacrit.cardcrawl.stances.NeutralStance;

import valteZo.aberration.Aberration;

public class FlowStateBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID(FlowStateBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public static Texture IMG = ImageMaster.loadImage("images/relics/yang.png");
    /**
     * Null means there is no baseline yet, so no change is detected. The value is refreshed only
     * while the room is in combat.
     */
    private AbstractStance prevStance;

    public FlowStateBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        img.dispose();
        outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void onEquip() {
        // Lowers energyMaster once per equip, and nothing in this class restores it.
        --AbstractDungeon.player.energy.energyMaster;
    }

    @Override
    public void atTurnStart() {
        AbstractDungeon.actionManager.addToBottom(new AbstractGameAction() {
            @Override
            public void update() {
                // The stance is read when the action runs, after anything queued earlier at turn
                // start, not at the moment the hook fires.
                if (AbstractDungeon.player.stance instanceof NeutralStance) {
                    FlowStateBlight.this.flash();
                    AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(1));
                }
                this.isDone = true;
            }
        });
    }

    @Override
    public void update() {
        super.update();

        // Compares IDs rather than instances, so a new instance of the same stance is not a
        // change. Going from Neutral to Wrath queues one draw.
        if (prevStance != null && !prevStance.ID.equals(AbstractDungeon.player.stance.ID)) {
            this.flash();
            AbstractDungeon.actionManager.addToBottom(new DrawCardAction(1));
        }

        // The snapshot is taken after the comparison, so each frame compares against the previous
        // one. The currMapNode check keeps getCurrRoom from being called before a map node exists.
        if (AbstractDungeon.getCurrMapNode() != null && AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT) {
            prevStance = AbstractDungeon.player.stance;
        }
    }

    @Override
    public void onVictory() {
        // The reset happens when the action queue reaches it, not at the moment of victory.
        Aberration.addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                prevStance = null;
                this.isDone = true;
            }
        });
    }
}
