// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.cardManip;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class ShowCardBrieflyEffect extends AbstractGameEffect {
    public ShowCardBrieflyEffect(AbstractCard card, float x, float y) {
    }
}
