// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.potions;

import com.megacrit.cardcrawl.core.AbstractCreature;

public abstract class AbstractPotion {
    public enum PotionRarity {
        COMMON, UNCOMMON, RARE
    }

    public enum PotionSize {
        M, FAIRY, SPHERE
    }

    public enum PotionColor {
        WHITE, FAIRY, SMOKE
    }

    public String ID;
    public String name;
    public String description;
    public PotionRarity rarity;
    public PotionSize size;
    public PotionColor color;
    public int potency;

    public AbstractPotion(String name, String id, PotionRarity rarity, PotionSize size, PotionColor color) {
        this.name = name;
        this.ID = id;
        this.rarity = rarity;
        this.size = size;
        this.color = color;
        this.potency = getPotency();
    }

    public abstract void use(AbstractCreature target);

    public abstract int getPotency(int ascensionLevel);

    public int getPotency() {
        // Always asks for ascension 0 and skips the game's Sacred Bark doubling.
        return getPotency(0);
    }

    public abstract AbstractPotion makeCopy();
}
