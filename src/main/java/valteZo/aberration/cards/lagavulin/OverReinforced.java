/*
 * A 2-cost Skill that queues, in order, 12 Block, 4 Plated Armor and 2 Frail on the player.
 * Upgrading raises the Block to 16 and leaves the armor and Frail amounts alone.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.FrailPower;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import valteZo.aberration.Aberration;

/**
 * Reinforce pushed too far: more Block and Plated Armor, paid for with Frail (m2).
 */
public class OverReinforced extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(OverReinforced.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/OverReinforced";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 2;

    public OverReinforced() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseBlock = 12;
        magicNumber = 4;
        baseMagicNumber = 4;
        // m2 holds the Frail amount. m2 and baseM2 both start at 2 and are never upgraded.
        m2 = 2;
        baseM2 = 2;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeBlock(4);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Block first, so the Frail gained here does not shrink it.
        addToBot(new GainBlockAction(p, p, block));
        // The Plated Armor amount comes from magicNumber, 4. It is passed to both the power and
        // the action, so it stacks onto any Plated Armor already held.
        addToBot(new ApplyPowerAction(p, p, new PlatedArmorPower(p, magicNumber), magicNumber));
        // Frail is queued last, after both defensive gains; its amount is m2, not magicNumber.
        addToBot(new ApplyPowerAction(p, p, new FrailPower(p, m2, false), m2));
    }
}
