/*
 * Stores a charge in the blight's counter and turns it into extra energy on every turn of the next
 * battle. atBattleStart moves a positive counter into the inner Cache, marks the blight active and
 * zeroes the counter. atTurnStart then queues the cached energy while the blight is active, and
 * onVictory switches it off. refreshDescription rebuilds the tooltip text from the counter.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.PowerTip;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.Cache;

public class FullyChargeBlight extends AbstractBlight {

    public static final String ID = Aberration.makeID(FullyChargeBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    /**
     * Shared by every instance, so the constructor points img at it instead of loading a texture
     * per instance.
     */
    public static Texture IMG;

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/fullyCharge.png"));
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    private boolean activated = false;
    /**
     * Holds the amount captured at battle start; doAction queues nothing when that amount is zero
     * or less.
     */
    private final Cache action = new Cache() {
        private int cachedValue;

        @Override
        public void doAction() {
            if (cachedValue > 0) {
                AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(cachedValue));
            }
        }

        @Override
        public void accept(Integer integer) {
            cachedValue = integer;
        }
    };

    public FullyChargeBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        // The placeholder textures from super are disposed before the fields are pointed at the
        // shared IMG, which also serves as the outline.
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.counter = 0;
    }

    @Override
    public void onEquip() {
        // The refresh runs as a queued action rather than inside onEquip itself.
        Aberration.addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                refreshDescription();
                isDone = true;
            }
        });
    }

    public void refreshDescription() {
        // Called before the counter is zeroed in atBattleStart, so the tooltip shows the charge
        // being spent.
        this.description = String.format(DESCRIPTION, counter);
        this.tips.clear();
        this.tips.add(new PowerTip(this.name, this.description));
        initializeTips();
        // initializeTips runs first, then the "abe:" text is stripped from the first tip's body.
        this.tips.get(0).body = this.tips.get(0).body.replace("abe:", "");
    }

    @Override
    public void atBattleStart() {
        if (counter > 0) {
            activated = true;
            refreshDescription();
            // For example, a counter of 3 caches 3, and each turn start in this fight queues 3
            // energy.
            action.accept(counter);
        } else {
            activated = false;
        }
        // Zeroed in both branches, so each charge is spent on one battle only; the cache keeps the
        // amount for the turns that follow.
        counter = 0;
    }

    @Override
    public void atTurnStart() {
        if (activated) {
            flash();
            action.doAction();
        }
    }

    @Override
    public void onVictory() {
        activated = false;
    }
}
