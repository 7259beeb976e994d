/*
 * A common Skill that trades a self-debuff for Block. It queues 11 Block for the player (15 once
 * upgraded), then 1 Weak on the player itself. The two actions resolve in that order.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.WeakPower;

import valteZo.aberration.Aberration;

public class Tsundere extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Tsundere.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Tsundere";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public Tsundere() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // Only baseBlock is set. The block field used in use is computed from it with modifiers
        // such as Dexterity and Frail.
        baseBlock = 11;
        magicNumber = 1;
        // magicNumber is the Weak amount put on the player, and upgrading does not change it.
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeBlock(4);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new GainBlockAction(p, p, block));
        // Source and owner are both the player, so the debuff lands on the player; the false
        // argument says the source is not a monster.
        addToBot(new ApplyPowerAction(p, p, new WeakPower(p, magicNumber, false), magicNumber));
    }
}
