/*
 * Base class for LAGAVULIN-colored cards. It adds a second magic value and a charge counter. While
 * the counter is above zero the card cannot be played unless the player has PackedPackagePower.
 * The counter drops on each retain or through reduceCharge, and at zero the card stops retaining
 * itself. Subclasses give their upgrade through getUpgradeAction, and makeCopy carries the extra
 * counters over.
 */
package valteZo.aberration.cards.lagavulin;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.enums.AbstractCardEnum;
import valteZo.aberration.powers.PackedPackagePower;

import java.util.Locale;

public abstract class AbstractLagavulinCard extends CustomCard {
    public static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(Aberration.makeID(AbstractLagavulinCard.class.getSimpleName()));
    /**
     * A second magic value with the same trio of fields as magicNumber. It is only carried over by
     * makeCopy here.
     */
    public int m2 = 0;
    public int baseM2 = 0;
    public boolean isM2Upgraded = false;

    /**
     * A charge count of 0 means the card can be played. A baseChargeCount above 0 marks a card
     * that starts charged.
     */
    public int chargeCount = 0;
    public int baseChargeCount = 0;


    public AbstractLagavulinCard(String id, String NAME, String IMG_PATH, int cost, String DESCRIPTION, CardType TYPE, CardRarity RARITY, CardTarget TARGET) {
        super(id, NAME, IMG_PATH, cost, DESCRIPTION, TYPE, AbstractCardEnum.LAGAVULIN, RARITY, TARGET);
    }

    @Override
    public void loadCardImage(String img) {
        // The image path is built from the base path and the lowercase card type. For example, a
        // skill with base "…/cards/Cure" loads "…/cards/Cure_skill.png".
        img += "_" + type.name().toLowerCase(Locale.ROOT) + ".png";
        this.textureImg = img;
        super.loadCardImage(img);
    }

    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        // The message is set on every check but only shown when the check fails.
        cantUseMessage = cardStrings.EXTENDED_DESCRIPTION[0];
        return (chargeCount == 0 || p.hasPower(PackedPackagePower.POWER_ID))
                && super.canUse(p, m);
    }

    @Override
    public void onRetained() {
        if (chargeCount > 0) {
            chargeCount--;
            // Checking baseChargeCount means only cards that start charged lose self-retain here.
            // Cannibalize, for example, goes from 1 to 0 after one retain and becomes playable.
            if (chargeCount == 0 && baseChargeCount > 0)
                selfRetain = false;
        }
    }

    /**
     * Lowers a charging card's count by amount. At 0 it stops retaining itself, as after its last
     * retain.
     */
    public void reduceCharge(int amount) {
        if (chargeCount > 0) {
            // The count is clamped at zero: a count of 2 reduced by 5 becomes 0. Unlike
            // onRetained, this does not check baseChargeCount.
            chargeCount = Math.max(0, chargeCount - amount);
            if (chargeCount == 0)
                selfRetain = false;
        }
    }

    public abstract Runnable getUpgradeAction();

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // upgradeName() runs first, then the subclass action applies the real changes. The
            // upgraded guard keeps both from running twice.
            getUpgradeAction().run();
        }
    }

    @Override
    public abstract void use(AbstractPlayer p, AbstractMonster m);

    @Override
    public AbstractCard makeCopy() {
        // The copy is built fresh, so the extra counters are copied over. The current charge count
        // is kept, not the base one, and so is whether the card still retains itself.
        AbstractLagavulinCard cpy = (AbstractLagavulinCard) super.makeCopy();
        cpy.m2 = m2;
        cpy.baseM2 = baseM2;
        cpy.isM2Upgraded = isM2Upgraded;
        cpy.chargeCount = chargeCount;
        cpy.baseChargeCount = baseChargeCount;
        cpy.selfRetain = selfRetain;
        return cpy;

    }
}
