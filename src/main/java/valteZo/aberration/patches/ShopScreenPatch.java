/*
 * Turns off the shop's card removal service while the player has BigDeckBlight. As a postfix, it
 * overrides whatever open set for purgeAvailable.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.shop.ShopScreen;

import valteZo.aberration.blights.BigDeckBlight;

public class ShopScreenPatch
{
    @SpirePatch(clz = ShopScreen.class, method = "open")
    public static class PatchOpen
    {
        public static void Postfix(ShopScreen screen)
        {
            if (AbstractDungeon.player.hasBlight(BigDeckBlight.ID)) screen.purgeAvailable = false;
        }
    }

}
