/*
 * An attack that first queues its hit and then a one-off action that calls
 * reduceCharge(magicNumber) on every AbstractLagavulinCard in the player's hand. Because of that
 * order, charges drop only after the damage resolves. The upgrade raises damage from 7 to 10 and
 * leaves the charge step at 1.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Damage, and time moves on for the charging cards in the hand.
 */
public class Elapse extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Elapse.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Elapse";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Elapse() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 7;
        // magicNumber is set together with its base of 1, and the upgrade never touches either, so
        // every play cuts each charge by exactly 1.
        magicNumber = 1;
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(3);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_LIGHT));
        // Wrapped in an action so the hand is read when the queue reaches it, not when the card is
        // played. Cards drawn or added by earlier queued actions are therefore included.
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                // Cards that are not AbstractLagavulinCard are passed over, and an empty hand just
                // finishes the action.
                for (AbstractCard c : p.hand.group) {
                    if (c instanceof AbstractLagavulinCard) {
                        ((AbstractLagavulinCard) c).reduceCharge(magicNumber);
                    }
                }
                // Set without condition so the action runs once and the queue moves on.
                isDone = true;
            }
        });
    }
}
