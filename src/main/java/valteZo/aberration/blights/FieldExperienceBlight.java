/*
 * Uses whatever value counter holds at battle start as an extra draw on every turn of that battle.
 * At battle start a positive counter is copied into a small Cache, which keeps the amount after
 * counter is reset to 0 in the same call. Each turn start then draws the cached amount while
 * activated is set. The description is a format string filled with counter and rebuilt by
 * refreshDescription.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.PowerTip;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.Cache;

public class FieldExperienceBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID(FieldExperienceBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public static Texture IMG = new Texture(Aberration.getResourcePath("blights/fieldExperience.png"));
    private boolean activated = false;
    /**
     * Holds a snapshot of counter taken at battle start, so the draw amount survives counter being
     * zeroed right afterwards.
     */
    private final Cache action = new Cache() {
        private int cachedValue;

        @Override
        public void doAction() {
            // A cached value of 0 or less queues no draw.
            if (cachedValue > 0) {
                AbstractDungeon.actionManager.addToBottom(new DrawCardAction(cachedValue));
            }
        }

        @Override
        public void accept(Integer value) {
            cachedValue = value;
        }
    };

    public FieldExperienceBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        img.dispose();
        outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.counter = 0;
    }

    @Override
    public void onEquip() {
        // The description is rebuilt when this queued action runs, not during onEquip itself.
        Aberration.addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                FieldExperienceBlight.this.refreshDescription();
                this.isDone = true;
            }
        });
    }

    public void refreshDescription() {
        // DESCRIPTION is a format string filled with counter, so a counter of 3 puts 3 in its
        // placeholder. The tips are then rebuilt, and "abe:" is removed from the first tip's body
        // after initializeTips.
        this.description = String.format(DESCRIPTION, this.counter);
        tips.clear();
        tips.add(new PowerTip(this.name, this.description));
        this.initializeTips();
        tips.get(0).body = tips.get(0).body.replace("abe:", "");
    }

    @Override
    public void atBattleStart() {
        // For example, counter 2 at battle start sets activated, caches 2 and draws 2 extra cards
        // each turn. Counter 0 leaves the blight inactive for this battle. In both cases counter
        // becomes 0, and the description is refreshed before that reset.
        if (counter > 0) {
            activated = true;
            refreshDescription();
            action.accept(counter);
        } else {
            activated = false;
        }
        counter = 0;
    }

    @Override
    public void atTurnStart() {
        if (activated) {
            this.flash();
            action.doAction();
        }
    }

    @Override
    public void onVictory() {
        // Ends the per-turn draws. The cached value is left as it is but unused until the next
        // activation.
        activated = false;
    }
}
