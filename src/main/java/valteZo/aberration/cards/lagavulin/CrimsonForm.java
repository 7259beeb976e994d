/*
 * Defines a power card that plays a sound and adds a lasting CrimsonFormEffect only when none is
 * already running. It then queues MightyPower and StrongSoulPower, each with magicNumber stacks.
 * The visual check reads the live effect list at play time, while the powers are queued on every
 * play.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.MightyPower;
import valteZo.aberration.powers.StrongSoulPower;
import valteZo.aberration.vfx.CrimsonFormEffect;

public class CrimsonForm extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(CrimsonForm.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/CrimsonForm";
    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 3;

    public CrimsonForm() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 3;
        baseMagicNumber = 3;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Plays on every use, even when the visual effect is skipped.
        CardCrawlGame.sound.play("ABE_CRIMSON_FORM");
        // The red pulse never ends by itself: one is enough for the combat.
        if (AbstractDungeon.effectList.stream().noneMatch(e -> e instanceof CrimsonFormEffect)) {
            // A zero duration means the action does not hold up the queue while the effect starts.
            addToBot(new VFXAction(p, new CrimsonFormEffect(), 0.0F));
        }
        // Both powers get the same amount, 3 or 4 upgraded, as power amount and stack amount.
        // Repeat plays add to existing stacks.
        addToBot(new ApplyPowerAction(p, p, new MightyPower(p, magicNumber), magicNumber));
        addToBot(new ApplyPowerAction(p, p, new StrongSoulPower(p, magicNumber), magicNumber));
    }
}
