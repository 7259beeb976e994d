/*
 * A debuff that raises each attack aimed at its owner by a flat amount, through the damage-receive
 * hook. Because its type is DEBUFF, the game handles it like other debuffs when it is applied.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;

public class MeleeVulnerablePower extends AbstractPower {
    public static final String POWER_ID = Aberration.makeID(MeleeVulnerablePower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/meleeVulnerable.png"));

    public MeleeVulnerablePower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.DEBUFF;
        this.img = IMG;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        // The flat bonus is shown between the two localized strings.
        description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }

    @Override
    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        // Adds amount and does not scale by it: a 6-damage attack against 3 stacks becomes 9,
        // while THORNS and HP_LOSS damage are not changed.
        return type == DamageInfo.DamageType.NORMAL ? damage + amount : damage;
    }
}
