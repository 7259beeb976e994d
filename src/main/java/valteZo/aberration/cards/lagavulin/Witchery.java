/*
 * A common Skill aimed at one enemy that queues 2 Weak and then MeleeVulnerablePower, 1 or 2 once
 * upgraded, on that enemy. The player is the source of both debuffs.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.WeakPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.MeleeVulnerablePower;

public class Witchery extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Witchery.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Witchery";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Witchery() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 2;
        baseMagicNumber = 2;
        // m2 is the MeleeVulnerablePower amount; magicNumber, the Weak amount, is not touched by
        // upgrading.
        m2 = 1;
        baseM2 = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> {
            // Set, not added: makeCopy already carries m2 over before a copy is upgraded.
            m2 = 2;
            baseM2 = 2;
            // isM2Upgraded marks m2 as raised by an upgrade, the counterpart of the flag
            // upgradeMagicNumber sets for magicNumber.
            isM2Upgraded = true;
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The Weak goes on the chosen enemy m. The false argument says the source is not a
        // monster.
        addToBot(new ApplyPowerAction(m, p, new WeakPower(m, magicNumber, false), magicNumber));
        // This is queued after the Weak, so the two debuffs land in that order.
        addToBot(new ApplyPowerAction(m, p, new MeleeVulnerablePower(m, m2), m2));
    }
}
