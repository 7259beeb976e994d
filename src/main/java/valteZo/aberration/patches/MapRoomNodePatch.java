/*
 * With BigDeckBlight, blocks map moves while a card reward is still on the combat reward screen,
 * by replacing both the normal and the winged connection checks. Without the blight, each prefix
 * returns Continue and the game's own check runs.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ModHelper;
import com.megacrit.cardcrawl.map.MapEdge;
import com.megacrit.cardcrawl.map.MapRoomNode;
import com.megacrit.cardcrawl.rewards.RewardItem;

import valteZo.aberration.blights.BigDeckBlight;

import java.util.ArrayList;

public class MapRoomNodePatch {
    // With the blight, the next node can't be reached while a card reward is still unclaimed
    @SpirePatch(clz = MapRoomNode.class, method = "isConnectedTo")
    public static class PatchIsConnectedTo {
        public static SpireReturn<Boolean> Prefix(MapRoomNode node, MapRoomNode anotherNode) {
            if (AbstractDungeon.player.hasBlight(BigDeckBlight.ID)) {
                boolean result = false;
                // The node's private edge list is read by reflection. A match needs both the
                // destination x and the destination y to equal the other node's.
                for (MapEdge edge : (ArrayList<MapEdge>) ReflectionHacks.getPrivate(node, MapRoomNode.class, "edges")) {
                    if (anotherNode.x == edge.dstX && anotherNode.y == edge.dstY) {
                        result = true;
                        break;
                    }
                }
                // The connection also needs no CARD reward in combatRewardScreen.rewards; for
                // example, an edge to (3,5) with a card reward still pending gives false for the
                // node at (3,5).
                return SpireReturn.Return(AbstractDungeon.combatRewardScreen.rewards.stream().noneMatch(rewardItem -> rewardItem.type == RewardItem.RewardType.CARD) && result);
            }
            return SpireReturn.Continue();
        }
    }

    @SpirePatch(clz = MapRoomNode.class, method = "wingedIsConnectedTo")
    public static class PatchWingedIsConnectedTo {
        public static SpireReturn<Boolean> Prefix(MapRoomNode node, MapRoomNode anotherNode) {
            if (AbstractDungeon.player.hasBlight(BigDeckBlight.ID)) {
                boolean result = false;
                for (MapEdge edge : (ArrayList<MapEdge>) ReflectionHacks.getPrivate(node, MapRoomNode.class, "edges")) {
                    // Any edge whose destination row matches counts, whatever its x, when the
                    // Flight mod is on or WingedGreaves has a counter above 0. For example, an
                    // edge to (2,4) lets this node connect to the node at (6,4). The loop has no
                    // break, so later edges can't undo a match.
                    if (ModHelper.isModEnabled("Flight") && anotherNode.y == edge.dstY)
                        result = true;
                    if (anotherNode.y == edge.dstY && AbstractDungeon.player.hasRelic("WingedGreaves") && AbstractDungeon.player.getRelic("WingedGreaves").counter > 0)
                        result = true;
                }
                // As in the normal check, a pending card reward overrides any flight match.
                return SpireReturn.Return(AbstractDungeon.combatRewardScreen.rewards.stream().noneMatch(rewardItem -> rewardItem.type == RewardItem.RewardType.CARD) && result);
            }
            return SpireReturn.Continue();
        }
    }
}
