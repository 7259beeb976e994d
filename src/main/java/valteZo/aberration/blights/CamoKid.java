/*
 * Costs one max energy when equipped. In return, cards drawn from battle start until the first
 * post-draw turn hook are made free permanently, and every turn Conserve 1 is applied. The
 * activated flag opens at battle start, and an action queued in atTurnStartPostDraw closes it once
 * that action runs, so mostly the opening hand is affected.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.powers.ConservePower;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnCardDrawHook;
import valteZo.aberration.interfaces.StartOfTurnPostDrawHook;

public class CamoKid extends AbstractBlight implements OnCardDrawHook, StartOfTurnPostDrawHook {
    public static final String ID = Aberration.makeID(CamoKid.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public static Texture IMG = new Texture(Aberration.getResourcePath("blights/camoUndies.png"));
    /**
     * True from battle start until the queued action in atTurnStartPostDraw runs. Only while it is
     * true does onCardDraw rewrite costs.
     */
    private boolean activated = false;

    public CamoKid() {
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
    public void atBattleStart() {
        this.flash();
        activated = true;
    }

    @Override
    public void onCardDraw(AbstractCard card) {
        if (activated) {
            // isCostModified is set only when the cost actually drops, so cards that already cost
            // 0 are not flagged. Both cost and costForTurn are zeroed, so the card stays free on
            // later turns too.
            if (card.cost > 0) {
                card.isCostModified = true;
            }
            card.cost = 0;
            card.costForTurn = 0;
        }
    }

    @Override
    public void atTurnStartPostDraw() {
        // The flag is cleared by a queued action rather than here, so it closes when the action
        // queue reaches it, not at the moment this hook fires.
        AbstractDungeon.actionManager.addToBottom(new AbstractGameAction() {
            @Override
            public void update() {
                activated = false;
                this.isDone = true;
            }
        });
        AbstractPlayer p = AbstractDungeon.player;
        // Applied on every turn's post-draw hook, not only the first.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new ConservePower(p, 1)));
    }
}
