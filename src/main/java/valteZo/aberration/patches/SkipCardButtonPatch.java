/*
 * Keeps the skip button on card rewards hidden in boss rooms while the player has BigDeckBlight.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.MonsterRoomBoss;
import com.megacrit.cardcrawl.ui.buttons.SkipCardButton;

import valteZo.aberration.blights.BigDeckBlight;

public class SkipCardButtonPatch
{
    @SpirePatch(clz = SkipCardButton.class, method = "update")
    public static class PatchUpdate
    {
        public static void Prefix(SkipCardButton button)
        {
            // isHidden is set before every update call, so the button starts each frame hidden.
            if (AbstractDungeon.player.hasBlight(BigDeckBlight.ID) && AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss)
                ReflectionHacks.setPrivate(button, SkipCardButton.class, "isHidden", true);
        }
    }
}
