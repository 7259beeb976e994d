/*
 * Plays as a rare Skill that exhausts, draws 2 cards and rewrites its own copy in the master deck
 * into TreasureMapBeta; Beta later does the same into TreasureMapOmega. The shared becomes helper
 * does the rewrite for both stages. It runs at once inside use, while the draw waits on the action
 * queue. The card in the combat piles is never replaced, so the change shows from the next combat
 * on.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

import java.util.List;

public class TreasureMap extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(TreasureMap.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/TreasureMap";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public TreasureMap() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // magicNumber is the draw count, and it stays 2 after an upgrade.
        magicNumber = 2;
        baseMagicNumber = 2;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> {
            // Upgrading changes only the text. The upgraded flag still matters, because becomes
            // reads it to decide whether the next stage starts upgraded.
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            initializeDescription();
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DrawCardAction(magicNumber));
        // This is a direct call, not a queued action, so the master deck changes before the draw
        // resolves.
        becomes(this, new TreasureMapBeta());
    }

    /**
     * Swaps the deck card the played one was made from (same uuid) for next, upgraded alike. A
     * card made only for this combat changes nothing.
     */
    static void becomes(AbstractCard card, AbstractCard next) {
        // next is upgraded before it goes in, so the deck gets an already upgraded copy. For
        // example, an upgraded TreasureMap becomes a TreasureMapBeta with a draw of 3 + 1 = 4.
        if (card.upgraded)
            next.upgrade();
        List<AbstractCard> deck = AbstractDungeon.player.masterDeck.group;
        // Every entry with a matching uuid gets the same next instance. If no entry matches, the
        // loop replaces nothing.
        for (int i = 0; i < deck.size(); i++) {
            if (deck.get(i).uuid.equals(card.uuid))
                deck.set(i, next);
        }
    }
}
