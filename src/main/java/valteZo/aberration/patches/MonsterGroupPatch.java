/*
 * Keeps combat from counting as won while the player has a ChronoJailPower, by making
 * areMonstersBasicallyDead return false. Without that power, Continue lets the game's own check
 * decide.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.MonsterGroup;

import valteZo.aberration.powers.ChronoJailPower;

public class MonsterGroupPatch {
    @SpirePatch(clz = MonsterGroup.class, method = "areMonstersBasicallyDead")
    public static class PatchAreMonstersBasicallyDead {
        public static SpireReturn<Boolean> Prefix(MonsterGroup group) {
            // Combat can't end while the player has ChronoJailPower
            if (AbstractDungeon.player.powers.stream().anyMatch(power -> power instanceof ChronoJailPower))
                return SpireReturn.Return(false);
            // With no ChronoJailPower present, the original method's result stands.
            return SpireReturn.Continue();
        }
    }
}
