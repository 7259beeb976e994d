/*
 * After incrementDiscard runs, calls onManualDiscard on each player blight implementing
 * ManualDiscardHook. This happens only when the call is not flagged as end of turn and the action
 * manager says the turn has not ended, so discards caused by ending the turn do not count.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.interfaces.ManualDiscardHook;

public class GameActionManagerPatch {
    @SpirePatch(clz = GameActionManager.class, method = "incrementDiscard")
    public static class PatchIncrementDiscard {
        public static void Postfix(boolean endOfTurn) {
            if (!AbstractDungeon.actionManager.turnHasEnded && !endOfTurn) {
                for (AbstractBlight blight : AbstractDungeon.player.blights) {
                    if (blight instanceof ManualDiscardHook) {
                        ((ManualDiscardHook) blight).onManualDiscard();
                    }
                }
            }
        }
    }
}
