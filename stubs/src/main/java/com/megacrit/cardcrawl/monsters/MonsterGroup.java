// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.monsters;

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

    public boolean areMonstersBasicallyDead() {
        return monsters.stream().allMatch(AbstractMonster::isDeadOrEscaped);
    }
}
