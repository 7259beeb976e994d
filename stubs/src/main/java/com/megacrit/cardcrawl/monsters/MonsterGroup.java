// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;
import java.util.Arrays;

public class MonsterGroup {
    public ArrayList<AbstractMonster> monsters;

    public MonsterGroup(AbstractMonster[] input) {
        monsters = new ArrayList<>(Arrays.asList(input));
    }

    public AbstractMonster getMonster(String id) {
        for (AbstractMonster m : monsters) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    // End of round: the player's powers, then each living monster's, hear atEndOfRound.
    public void applyEndOfTurnPowers() {
        // Monsters' own end-of-turn triggers, which the game runs first, are skipped here.
        for (AbstractPower p : new ArrayList<>(AbstractDungeon.player.powers)) {
            p.atEndOfRound();
        }
        for (AbstractMonster m : monsters) {
            if (!m.isDeadOrEscaped()) {
                for (AbstractPower p : new ArrayList<>(m.powers)) {
                    p.atEndOfRound();
                }
            }
        }
    }

    public boolean areMonstersBasicallyDead() {
        return monsters.stream().allMatch(AbstractMonster::isDeadOrEscaped);
    }
}
