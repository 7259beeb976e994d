// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

// A Neow offer reduced to its drawback: activating it pays the drawback.
public class NeowReward {
    public enum NeowRewardDrawback {
        /**
         * The game has more drawbacks, a curse among them.
         */
        NONE, NO_GOLD
    }

    public NeowRewardDrawback drawback;

    public NeowReward(NeowRewardDrawback drawback) {
        this.drawback = drawback;
    }

    public void activate() {
        if (drawback == NeowRewardDrawback.NO_GOLD) {
            AbstractDungeon.player.loseGold(AbstractDungeon.player.gold);
        }
    }

    // The game finishes grid picks here; this stand-in has none.
    public void update() {
    }
}
