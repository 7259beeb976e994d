/*
 * A 1-cost attack that hits one enemy for 7 damage, 10 once upgraded, and then strips a debuff off
 * the player. The hit is queued first. A one-shot action follows; it asks Utils.getRandomDebuff
 * for up to one of the player's powers and pushes a removal for each one returned.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.Utils;

public class HolyStrike extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(HolyStrike.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/HolyStrike";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public HolyStrike() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 7;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(3);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        // The debuff is picked when this runs, after the hit.
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                // If the returned collection is empty, the loop does nothing and the card acts as
                // a plain strike.
                for (AbstractPower debuff : Utils.getRandomDebuff(p, 1)) {
                    // addToTop puts the removal at the front of the queue, so it resolves right
                    // after this action and ahead of anything already waiting.
                    addToTop(new RemoveSpecificPowerAction(p, p, debuff));
                }
                // Marking the action done at once makes update run a single time; the real work is
                // in the queued removal.
                isDone = true;
            }
        });
    }
}
