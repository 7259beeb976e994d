// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class DamageAction extends AbstractGameAction {
    private DamageInfo info;

    public DamageAction(AbstractCreature target, DamageInfo info, AttackEffect effect) {
        this.target = target;
        this.source = info.owner;
        this.info = info;
        this.amount = info.output;
        this.attackEffect = effect;
    }

    public DamageAction(AbstractCreature target, DamageInfo info) {
        this(target, info, AttackEffect.NONE);
    }

    @Override
    public void update() {
        // Only the target counts here; the game also cancels non-thorns hits from dying sources.
        if (!target.isDying && !target.isDead) {
            target.damage(info);
        }
        isDone = true;
    }
}
