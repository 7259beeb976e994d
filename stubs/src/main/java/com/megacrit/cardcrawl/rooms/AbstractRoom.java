// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.rooms;

import com.megacrit.cardcrawl.cards.SoulGroup;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.rewards.RewardItem;

import java.util.ArrayList;

public abstract class AbstractRoom {
    public enum RoomPhase {
        COMBAT, EVENT, COMPLETE, INCOMPLETE
    }

    public RoomPhase phase = RoomPhase.INCOMPLETE;
    public MonsterGroup monsters;
    public ArrayList<RewardItem> rewards = new ArrayList<>();
    public SoulGroup souls = new SoulGroup();
    public boolean isBattleOver;
    // The fight was fled.
    public boolean smoked;

    public void addRelicToRewards(AbstractRelic relic) {
        rewards.add(new RewardItem(relic));
    }

    // Gold joins an existing gold reward, as one pile.
    public void addGoldToRewards(int gold) {
        for (RewardItem item : rewards) {
            if (item.type == RewardItem.RewardType.GOLD) {
                item.goldAmt += gold;
                return;
            }
        }
        rewards.add(new RewardItem(gold));
    }

    public void addCardReward(RewardItem reward) {
        rewards.add(reward);
    }

    // No spawn animation: the relic is obtained at once.
    public void spawnRelicAndObtain(float x, float y, AbstractRelic relic) {
        relic.instantObtain();
    }

    /**
     * Only sets flags; the game's endBattle also runs victory hooks and rewards.
     */
    public void endBattle() {
        isBattleOver = true;
        phase = RoomPhase.COMPLETE;
    }
}
