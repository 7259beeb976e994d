/*
 * Hides the chest in regular and boss treasure rooms when the player holds the EnergyWithNoChest
 * blight, by moving the chest's hitbox far away right after the room is entered.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatches;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.rewards.chests.AbstractChest;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.rooms.TreasureRoom;
import com.megacrit.cardcrawl.rooms.TreasureRoomBoss;

import valteZo.aberration.blights.EnergyWithNoChest;

public class TreasureRoomPatch {
    @SpirePatches({
            @SpirePatch(
                    clz = TreasureRoom.class,
                    method = "onPlayerEntry"
            ),
            @SpirePatch(
                    clz = TreasureRoomBoss.class,
                    method = "onPlayerEntry"
            )
    })
    public static class PatchOnPlayerEntry {
        public static void Postfix(AbstractRoom room) {
            if (!AbstractDungeon.player.hasBlight(EnergyWithNoChest.ID)) return;
            // The private chest field is read through the room's own runtime class, so each of the
            // two patched room types uses its own field. The hitbox then goes to 9999,9999, beyond
            // the cursor's reach.
            AbstractChest chest = (AbstractChest) ReflectionHacks.getPrivate(room, room.getClass(), "chest");
            Hitbox hb = (Hitbox) ReflectionHacks.getPrivate(chest, AbstractChest.class, "hb");
            hb.move(9999.0f, 9999.0f);
        }
    }
}
