// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.cardManip;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class PurgeCardEffect extends AbstractGameEffect {
    public PurgeCardEffect(AbstractCard card) {
    }
}
