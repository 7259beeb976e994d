/*
 * Before FairyPotion.use runs, if the player has RewindBlight, flashes that blight and calls
 * RewindBlight.instantKillAllEnemies; the potion's own effect still runs afterwards.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.potions.FairyPotion;

import valteZo.aberration.blights.RewindBlight;

public class FairyPotionPatch {
    @SpirePatch(clz = FairyPotion.class, method = "use")
    public static class PatchUse {
        public static void Prefix(FairyPotion potion, AbstractCreature target) {
            if (AbstractDungeon.player.hasBlight(RewindBlight.ID)) {
                AbstractDungeon.player.getBlight(RewindBlight.ID).flash();
                RewindBlight.instantKillAllEnemies();
            }
        }
    }
}
