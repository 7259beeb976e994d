/*
 * Puts an Ashage card into the player's hand at the start of every battle. The player can pay 100
 * gold once, by right-clicking the blight, to have that card arrive upgraded from then on. The
 * counter records the purchase: 0 before and 1 after.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.cards.Ashage;

public class HireAshage extends AbstractBlight {
    public static final String ID = Aberration.makeID(HireAshage.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    public static Texture IMG;

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/hireAshage.png"));

        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public HireAshage() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        // No per-use increment; the counter only changes through the purchase in update.
        this.increment = 0;
        this.counter = 0;
    }

    @Override
    public void update() {
        super.update();
        // Polled every frame, and the right-click counts only while the hitbox is hovered.
        if (hb.hovered && InputHelper.justClickedRight) {
            // The counter == 0 check makes the purchase one-time. With 150 gold, a click drops
            // gold to 50 and raises the counter to 1, and later clicks do nothing; with 99 gold
            // nothing happens.
            if (AbstractDungeon.player.gold >= 100 && this.counter == 0) {
                AbstractDungeon.player.loseGold(100);
                this.counter++;
            }
        }
    }

    @Override
    public void atBattleStart() {
        flash();
        // A fresh card is built each battle, so upgrading it never depends on an earlier copy.
        AbstractCard card = new Ashage();
        if (counter > 0) {
            card.upgrade();
        }
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(card));
    }
}
