/*
 * Before LizardTail.onTrigger runs, if the player has RewindBlight, flashes that blight and kills
 * all enemies through RewindBlight.instantKillAllEnemies; the relic's own trigger still runs
 * afterwards, the same check applied when a fairy potion is used.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.LizardTail;

import valteZo.aberration.blights.RewindBlight;

public class LizardTailPatch {
    @SpirePatch(clz = LizardTail.class, method = "onTrigger", paramtypez = {})
    public static class PatchOnTrigger {
        public static void Prefix(LizardTail lizardTail) {
            if (AbstractDungeon.player.hasBlight(RewindBlight.ID)) {
                AbstractDungeon.player.getBlight(RewindBlight.ID).flash();
                RewindBlight.instantKillAllEnemies();
            }
        }
    }
}
