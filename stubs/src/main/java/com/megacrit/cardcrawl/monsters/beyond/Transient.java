// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.monsters.beyond;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RollMoveAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

// One plain attack each turn: the mod only places this monster in fights.
public class Transient extends AbstractMonster {
    public static final String ID = "Transient";

    public Transient() {
        super(ID, ID, 999, 0.0F, 0.0F, 200.0F, 200.0F, null, 0.0F, 0.0F);
        // The game's Transient gains 10 damage every turn and fades away; here the hit stays 30.
        damage.add(new DamageInfo(this, 30));
    }

    @Override
    public void takeTurn() {
        addToBot(new DamageAction(AbstractDungeon.player, damage.get(0), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
        addToBot(new RollMoveAction(this));
    }

    @Override
    protected void getMove(int num) {
        setMove((byte) 1, Intent.ATTACK, damage.get(0).base);
    }
}
