/*
 * Banks a counter and pays it out at the start of the next battle as equal stacks of three player
 * powers. The counter is raised outside this class. atBattleStart spends all of it at once, zeroes
 * it and refreshes the tooltip; a zero counter leaves the battle untouched. onEquip queues the
 * same tooltip refresh, so the text reflects the counter after pickup.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.PowerTip;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.MightyPower;
import valteZo.aberration.powers.StrongSoulPower;
import valteZo.aberration.powers.TenacityPower;

public class GoToThePierAndOrderFriesBlight extends AbstractBlight {

    public static final String ID = Aberration.makeID(GoToThePierAndOrderFriesBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    /**
     * Shared texture that replaces the placeholder images in the constructor.
     */
    public static Texture IMG;

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/goToThePierAndOrderFries.png"));
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public GoToThePierAndOrderFriesBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.counter = 0;
    }

    @Override
    public void onEquip() {
        // The qualified "this" reaches the blight from inside the anonymous action. This is the
        // same refresh that atBattleStart and the card perform after changing the counter.
        Aberration.addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                GoToThePierAndOrderFriesBlight.this.refreshDescription();
                isDone = true;
            }
        });
    }

    public void refreshDescription() {
        // DESCRIPTION is a format string that takes the counter; the tips list is rebuilt from
        // scratch so no stale tooltip remains.
        description = String.format(DESCRIPTION, counter);
        this.tips.clear();
        this.tips.add(new PowerTip(this.name, this.description));
        initializeTips();
        // initializeTips runs first, then the "abe:" text is stripped from the first tip's body.
        this.tips.get(0).body = this.tips.get(0).body.replace("abe:", "");
    }

    @Override
    public void atBattleStart() {
        // For example, a counter of 2 queues 2 stacks each of MightyPower, TenacityPower and
        // StrongSoulPower, in that order, then drops the counter to 0.
        if (counter > 0) {
            flash();
            AbstractPlayer p = AbstractDungeon.player;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new MightyPower(p, counter)));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new TenacityPower(p, counter, false)));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrongSoulPower(p, counter)));
            counter = 0;
            // Refreshed after zeroing, so the tooltip shows the emptied counter once the powers
            // are queued.
            refreshDescription();

        }
    }

}
