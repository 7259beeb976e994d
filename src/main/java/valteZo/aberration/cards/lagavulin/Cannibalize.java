/*
 * Rare skill costing 0 that starts with one charge and retains itself. It cannot be played the
 * turn it is drawn unless the player has PackedPackagePower. After one retain it becomes playable,
 * and it then gives energy and one stack of ConservePower before exhausting.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.ConservePower;

import valteZo.aberration.Aberration;

public class Cannibalize extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Cannibalize.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Cannibalize";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 0;

    public Cannibalize() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 2;
        baseMagicNumber = 2;
        // One charge together with selfRetain means the first retain brings the count to 0 and
        // turns self-retain off (see onRetained).
        chargeCount = 1;
        baseChargeCount = 1;
        selfRetain = true;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade only changes the text; use() reads the upgraded flag to choose the amount of
        // energy.
        return () -> {
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            initializeDescription();
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Gives 5 energy when upgraded and 3 otherwise.
        if (upgraded)
            addToBot(new GainEnergyAction(5));
        else
            addToBot(new GainEnergyAction(3));
        // Queued after the energy gain, so ConservePower is applied once the energy has arrived.
        addToBot(new ApplyPowerAction(p, p, new ConservePower(p, 1)));
    }
}
