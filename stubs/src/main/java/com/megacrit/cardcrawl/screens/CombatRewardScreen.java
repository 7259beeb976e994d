// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens;

import com.megacrit.cardcrawl.rewards.RewardItem;

import java.util.ArrayList;

// The rewards offered after a fight.
public class CombatRewardScreen {
    /**
     * The game's open() fills this from the room; nothing here does.
     */
    public ArrayList<RewardItem> rewards = new ArrayList<>();
}
