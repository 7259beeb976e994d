// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class DamageInfo {
    public enum DamageType {
        NORMAL, THORNS, HP_LOSS
    }

    public AbstractCreature owner;
    public int base;
    public int output;
    public DamageType type;

    public DamageInfo(AbstractCreature damageSource, int base, DamageType type) {
        this.owner = damageSource;
        this.base = base;
        this.output = base;
        this.type = type;
    }

    public DamageInfo(AbstractCreature damageSource, int base) {
        this(damageSource, base, DamageType.NORMAL);
    }

    // Owner's powers change what is dealt, the target's what is taken.
    public void applyPowers(AbstractCreature owner, AbstractCreature target) {
        float tmp = base;
        for (AbstractPower p : owner.powers) {
            tmp = p.atDamageGive(tmp, type);
        }
        for (AbstractPower p : target.powers) {
            tmp = p.atDamageReceive(tmp, type);
        }
        // The game follows these with the target's atDamageFinalReceive hooks; this stub skips
        // them.
        for (AbstractPower p : owner.powers) {
            tmp = p.atDamageFinalGive(tmp, type);
        }
        output = Math.max(0, (int) Math.floor(tmp));
    }
}
