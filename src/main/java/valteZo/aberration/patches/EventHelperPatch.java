/*
 * Forces the room picked by EventHelper.roll when the player holds HiddenAberration3. At an insert
 * point 104 lines into roll, it sets the private static MONSTER_CHANCE to 0.6 and returns EVENT if
 * Juzu Bracelet is also held, and MONSTER otherwise. Without that relic, the stock roll continues.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.EventHelper;
import com.megacrit.cardcrawl.random.Random;

import valteZo.aberration.relics.HiddenAberration3;

public class EventHelperPatch {
    @SpirePatch(clz = EventHelper.class, method = "roll", paramtypez = Random.class)
    public static class PatchRoll {
        @SpireInsertPatch(rloc = 104)
        public static SpireReturn<EventHelper.RoomResult> Insert(Random eventRng) {
            if (AbstractDungeon.player.hasRelic(HiddenAberration3.ID)) {
                // The chance is written by reflection, so it stays at 0.6 for later rolls even
                // though this roll returns early.
                ReflectionHacks.setPrivateStatic(EventHelper.class, "MONSTER_CHANCE", 0.6f);
                return SpireReturn.Return(AbstractDungeon.player.hasRelic("Juzu Bracelet") ? EventHelper.RoomResult.EVENT : EventHelper.RoomResult.MONSTER);
            }
            return SpireReturn.Continue();
        }
    }
}
