/*
 * Defines a power card that queues one stack of BatheInBloodPower on the player, then magicNumber
 * Vulnerable on each living enemy. The player's power is queued first, so it is in place before
 * the Vulnerable lands.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.BatheInBloodPower;

public class BatheInBlood extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(BatheInBlood.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/BatheInBlood";
    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public BatheInBlood() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        // The Vulnerable amount stays 1 when upgraded, because the upgrade lowers the cost
        // instead.
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        // upgradeBaseCost takes the new cost, so COST - 1 makes the card cost 0.
        return () -> upgradeBaseCost(COST - 1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Always one stack, whatever magicNumber holds.
        addToBot(new ApplyPowerAction(p, p, new BatheInBloodPower(p, 1), 1));
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            if (!mo.isDeadOrEscaped()) {
                // The false flag is VulnerablePower's isSourceMonster argument, since the player
                // applies it. Enemies already dead or escaped at play time get none.
                addToBot(new ApplyPowerAction(mo, p, new VulnerablePower(mo, magicNumber, false), magicNumber));
            }
        }
    }
}
