/*
 * An uncommon Skill that retains itself. Played, it draws 2 cards. While it sits in hand, the
 * StartOfTurnPostDrawHook callback gives 5 Block each turn after the draw, or 7 once upgraded. The
 * Block value is recomputed at that moment, so current Dexterity and Frail apply.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.StartOfTurnPostDrawHook;

public class Zzz extends AbstractLagavulinCard implements StartOfTurnPostDrawHook {
    public static final String ID = Aberration.makeID(Zzz.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Zzz";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public Zzz() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseBlock = 5;
        magicNumber = 2;
        baseMagicNumber = 2;
        chargeCount = 2;
        baseChargeCount = 2;
        // selfRetain keeps the card in hand at end of turn, which lets the turn-start Block repeat
        // for as long as it is not played.
        selfRetain = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises the turn-start Block from 5 to 7; the draw stays 2.
        return () -> upgradeBlock(2);
    }

    @Override
    public void atTurnStartPostDraw() {
        AbstractPlayer p = AbstractDungeon.player;
        // The hook reaches every pile; only a card sleeping in the hand gives Block.
        if (p.hand.group.contains(this)) {
            // applyPowers rebuilds block from baseBlock with the current modifiers, so the value
            // is not stale from an earlier turn.
            applyPowers();
            // Example: an upgraded copy with 1 Dexterity queues 7 + 1 = 8 Block.
            addToBot(new GainBlockAction(p, p, block));
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Playing the card takes it out of the hand, so from then on the turn-start check finds it
        // missing and gives no more Block.
        addToBot(new DrawCardAction(magicNumber));
    }
}
