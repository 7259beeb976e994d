// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.stances;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;

public abstract class AbstractStance {
    public String ID;

    public float atDamageGive(float damage, DamageInfo.DamageType type, AbstractCard card) {
        return damage;
    }
}
