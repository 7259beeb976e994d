/*
 * Skill costing 1 (0 once upgraded) whose queued action replaces the hand with cards from the draw
 * pile. It takes as many cards as are in the hand, or fewer if the draw pile is short, and sends
 * the whole old hand into the draw pile. Temporary groups hold both snapshots, so the player's
 * real groups can be edited while they are looped over.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

import java.util.ArrayList;

public class ExploreTheSunkenCity extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(ExploreTheSunkenCity.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/ExploreTheSunkenCity";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.NONE;
    private static final int COST = 1;

    public ExploreTheSunkenCity() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
    }

    @Override
    public Runnable getUpgradeAction() {
        // Lowers the base cost from 1 to 0.
        return () -> upgradeBaseCost(COST - 1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // swaps the hand with as many cards from the draw pile; the old hand goes to the bottom of the draw pile
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                CardGroup drawPile = new CardGroup(CardGroup.CardGroupType.DRAW_PILE);
                CardGroup hand = new CardGroup(CardGroup.CardGroupType.HAND);
                // The count is min(draw size, hand size), taken from the start of the draw pile's
                // list. With 5 in hand and 3 in the draw pile, 3 cards come in and all 5 go out.
                // With an empty draw pile, the hand simply empties into the draw pile.
                drawPile.group.addAll(p.drawPile.group.subList(0, Math.min(p.drawPile.size(), p.hand.size())));
                // The hand is copied before new cards arrive, so only the old hand is sent away in
                // the second loop.
                hand.group.addAll(p.hand.group);

                // The loop runs over a copy because moving a card out of the temporary group
                // changes that group's list. The real draw pile is then cleared of the same card.
                for (AbstractCard card : new ArrayList<>(drawPile.group)) {
                    drawPile.moveToHand(card);
                    p.drawPile.removeCard(card);
                }
                for (AbstractCard card : new ArrayList<>(hand.group)) {
                    // Each old card goes to the bottom of the draw pile and is then removed from
                    // the real hand, which still held it.
                    hand.moveToBottomOfDeck(card);
                    p.hand.removeCard(card);
                }
                isDone = true;
            }
        });
    }
}
