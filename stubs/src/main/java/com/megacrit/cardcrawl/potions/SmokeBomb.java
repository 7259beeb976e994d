// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.potions;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

// Flees the fight: the room is marked smoked (no rewards) and every monster escapes.
public class SmokeBomb extends AbstractPotion {
    public static final String POTION_ID = "SmokeBomb";

    public SmokeBomb() {
        super("Smoke Bomb", POTION_ID, PotionRarity.RARE, PotionSize.SPHERE, PotionColor.SMOKE);
    }

    @Override
    public void use(AbstractCreature target) {
        // No combat-phase check, and the monsters flee; in the game the player escapes instead.
        AbstractDungeon.getCurrRoom().smoked = true;
        for (AbstractMonster m : AbstractDungeon.getMonsters().monsters) {
            m.escape();
        }
    }

    @Override
    public int getPotency(int ascensionLevel) {
        return 0;
    }

    @Override
    public AbstractPotion makeCopy() {
        return new SmokeBomb();
    }
}
