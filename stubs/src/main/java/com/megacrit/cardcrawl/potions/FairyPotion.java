// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.potions;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

// Heals the player by potency percent of max HP.
public class FairyPotion extends AbstractPotion {
    public static final String POTION_ID = "FairyPotion";

    public FairyPotion() {
        super("Fairy in a Bottle", POTION_ID, PotionRarity.RARE, PotionSize.FAIRY, PotionColor.FAIRY);
    }

    @Override
    public void use(AbstractCreature target) {
        AbstractDungeon.player.heal((int) (AbstractDungeon.player.maxHealth * potency / 100.0F));
    }

    @Override
    public int getPotency(int ascensionLevel) {
        return 30;
    }

    @Override
    public AbstractPotion makeCopy() {
        return new FairyPotion();
    }
}
