/*
 * A skill that gives the player magicNumber Metallicize through one queued ApplyPowerAction and
 * then exhausts. The amount is 3 at first and 4 once upgraded.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.MetallicizePower;

import valteZo.aberration.Aberration;

/**
 * The shell hardens for good: Metallicize, where Reinforce gives Plated Armor that wears off when hit.
 */
public class Harden extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Harden.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Harden";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public Harden() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 3;
        baseMagicNumber = 3;
        // Exhaust limits each copy to one play per combat, and the upgrade changes only the
        // amount.
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // If the player already has Metallicize, the action stacks the new amount onto it. Two
        // plain copies played in one combat therefore give 6 block at the end of each turn.
        addToBot(new ApplyPowerAction(p, p, new MetallicizePower(p, magicNumber), magicNumber));
    }
}
