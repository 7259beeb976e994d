// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.rooms;

import com.megacrit.cardcrawl.rewards.chests.AbstractChest;

public class TreasureRoomBoss extends AbstractRoom {
    private AbstractChest chest;

    public void onPlayerEntry() {
        // The game builds a BossChest here.
        chest = new AbstractChest() {
        };
    }
}
