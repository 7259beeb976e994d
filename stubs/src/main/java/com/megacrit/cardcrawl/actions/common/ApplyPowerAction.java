// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.ArtifactPower;

// Adds the power, or stacks it onto the one with the same ID.
public class ApplyPowerAction extends AbstractGameAction {
    private AbstractPower powerToApply;

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply,
                            int stackAmount, boolean isFast, AttackEffect effect) {
        this.target = target;
        this.source = source;
        this.powerToApply = powerToApply;
        this.amount = stackAmount;
        this.attackEffect = effect;
    }

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply,
                            int stackAmount) {
        this(target, source, powerToApply, stackAmount, false, AttackEffect.NONE);
    }

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply) {
        this(target, source, powerToApply, powerToApply.amount);
    }

    @Override
    public void update() {
        isDone = true;
        if (target == null || target.isDying || target.isDead) {
            return;
        }
        // Relic checks are skipped; in the game Ginger, Turnip and Snecko Skull act here.
        if (powerToApply.type == AbstractPower.PowerType.DEBUFF) {
            target.useFastShakeAnimation(0.5F);
            // Artifact wards off the debuff and loses a stack.
            AbstractPower artifact = target.getPower(ArtifactPower.POWER_ID);
            if (artifact != null) {
                addToTop(new ReducePowerAction(target, target, artifact, 1));
                return;
            }
        }
        AbstractPower existing = target.getPower(powerToApply.ID);
        if (existing != null) {
            existing.stackPower(amount);
            existing.updateDescription();
            if (existing.amount == 0 && existing.canGoNegative) {
                target.powers.remove(existing);
                existing.onRemove();
            }
        } else {
            // The game sorts powers by priority after adding; here new ones stay last.
            target.powers.add(powerToApply);
            powerToApply.onInitialApplication();
            powerToApply.updateDescription();
        }
    }
}
