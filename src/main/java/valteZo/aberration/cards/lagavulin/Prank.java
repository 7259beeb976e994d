/*
 * A 1-cost Skill that moves up to magicNumber of the player's debuffs onto the chosen enemy: 1, or
 * 2 once upgraded. The work is wrapped in a one-shot action, so Utils.getRandomDebuff sees the
 * player's powers as they are when it runs, after anything queued earlier.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.Utils;

/**
 * Passes the player's own debuffs on to the enemy.
 */
public class Prank extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Prank.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Prank";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Prank() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        baseMagicNumber = 1;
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
                // The same power object moves: it leaves the player, then joins (or stacks onto)
                // the enemy's. addToTop runs in reverse, so the removal comes first.
                for (AbstractPower debuff : Utils.getRandomDebuff(p, magicNumber)) {
                    // The owner is changed before either action runs, so the power already names
                    // the enemy when it is applied. Both actions hold this same object.
                    debuff.owner = m;
                    // debuff.amount is passed as the stack amount, so a 2-turn Weak moves over as
                    // 2.
                    addToTop(new ApplyPowerAction(m, p, debuff, debuff.amount));
                    addToTop(new RemoveSpecificPowerAction(p, p, debuff));
                }
                // If no debuffs are returned, nothing is queued and the card does nothing beyond
                // spending its cost.
                isDone = true;
            }
        });
    }
}
