/*
 * Rare, ethereal, colorless power card costing 4. Playing it puts ResidueLossPower (amount taken
 * from the magic number, 4) and then AnsuzPower (amount 1) on the player. Upgrading changes only
 * the text and makes the card innate; the cost and the magic number stay the same.
 */
package valteZo.aberration.cards;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.AnsuzPower;
import valteZo.aberration.powers.ResidueLossPower;

public class Ansuz extends CustomCard {
    public static final String ID = Aberration.makeID(Ansuz.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Ansuz_power.png";
    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 4;

    public Ansuz() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, CardColor.COLORLESS, RARITY, TARGET);
        isEthereal = true;
        // Both the current and the base magic number are set, so the value shown and the value
        // used in use() agree from the start. No upgrade changes them.
        magicNumber = 4;
        baseMagicNumber = 4;
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The upgraded text is loaded, and initializeDescription() must run after it or the
            // card keeps showing the old text.
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            initializeDescription();
            isInnate = true;
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Both actions go to the bottom of the queue in this order, so ResidueLossPower is applied
        // before AnsuzPower.
        this.addToBot(new ApplyPowerAction(p, p, new ResidueLossPower(p, magicNumber)));
        this.addToBot(new ApplyPowerAction(p, p, new AnsuzPower(p, 1)));
    }
}
