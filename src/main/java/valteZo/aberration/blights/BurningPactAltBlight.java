/*
 * Makes each turn start draw one card and then offer an optional exhaust of one card. Blocks every
 * heal on the player outside combat by returning 0 through the OnHealHook. Right-clicking the
 * blight trades 450 gold and the Burning Blood relic for Black Blood.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.ExhaustAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.relics.BlackBlood;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnHealHook;

public class BurningPactAltBlight extends AbstractBlight implements OnHealHook {
    public static final String ID = Aberration.makeID(BurningPactAltBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public static Texture IMG = ImageMaster.loadImage("images/relics/test1.png");

    public BurningPactAltBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        img.dispose();
        outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void atTurnStart() {
        // The outer action queues the draw and the exhaust only when it runs, so both land behind
        // whatever was already queued at turn start. The draw is queued first so the drawn card
        // can be picked for the exhaust.
        AbstractDungeon.actionManager.addToBottom(new AbstractGameAction() {
            @Override
            public void update() {
                AbstractDungeon.actionManager.addToBottom(new DrawCardAction(1));
                // Asks the player to choose a card to exhaust rather than taking one at random.
                // Any number up to one may be picked, including zero.
                AbstractDungeon.actionManager.addToBottom(new ExhaustAction(1, false, true, true));
                this.isDone = true;
            }
        });
    }

    @Override
    public void update() {
        super.update();
        if (hb.hovered && InputHelper.justClickedRight) {
            // Both 450 gold and Burning Blood are required. If either is missing, neither gold nor
            // relics change.
            if (AbstractDungeon.player.gold >= 450 && AbstractDungeon.player.hasRelic("Burning Blood")) {
                AbstractDungeon.player.loseGold(450);
                (new BlackBlood()).instantObtain(AbstractDungeon.player, 0, true);
                AbstractDungeon.player.loseRelic("Burning Blood");
            }
        }
    }

    @Override
    public int onHeal(AbstractCreature target, int healAmount) {
        // The null check keeps getCurrRoom from being called before a map node exists. In combat,
        // or when the target is not the player, the heal amount passes through unchanged.
        if (AbstractDungeon.currMapNode != null) {
            if (AbstractDungeon.getCurrRoom().phase != AbstractRoom.RoomPhase.COMBAT) {
                if ((target instanceof AbstractPlayer)) {
                    this.flash();
                    return 0;
                }
            }
        }
        return healAmount;
    }
}
