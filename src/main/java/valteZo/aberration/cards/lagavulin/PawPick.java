/*
 * A 1-cost basic Skill that lets the player choose one of the top cards of the draw pile, moves it
 * to the very top, then draws magicNumber cards: 2, or 3 once upgraded. A one-shot action builds
 * the choice when it runs and pushes the selection to the front of the queue, so the choice always
 * resolves before the draw queued after it.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.actions.SelectCardInCardGroupAction;
import valteZo.aberration.utils.Utils;

import java.util.ArrayList;

/**
 * The paw digs the chosen card out of the top of the draw pile, then the draw brings it in.
 */
public class PawPick extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(PawPick.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/PawPick";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.BASIC;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public PawPick() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 2;
        baseMagicNumber = 2;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                // The top of the pile is the end of the list; the choices are read when this runs.
                int size = p.drawPile.size();
                CardGroup top = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
                // Example: with 10 cards and a getDipAmount of 3, this copies indexes 7 to 9. With
                // 2 cards it takes both, and an empty pile gives an empty choice. The copy into a
                // new ArrayList matters because a subList view breaks once the draw pile is
                // changed.
                top.group = new ArrayList<>(p.drawPile.group.subList(size - Math.min(Utils.getDipAmount(), size), size));
                // The prompt comes from the base class's cardStrings, named in full because this
                // class's own private cardStrings hides it.
                addToTop(new SelectCardInCardGroupAction(1, (c) -> true, (c) -> {
                    // Removing the card and then re-adding it moves the chosen card to the top, so
                    // the draw below picks it up first.
                    p.drawPile.removeCard(c);
                    p.drawPile.addToTop(c);
                }, top, AbstractLagavulinCard.cardStrings.EXTENDED_DESCRIPTION[1]));
                isDone = true;
            }
        });
        addToBot(new DrawCardAction(magicNumber));
    }
}
