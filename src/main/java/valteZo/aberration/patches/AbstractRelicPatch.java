/*
 * Right-clicking a starter relic in the Neow room, while the player lacks HiddenAberration, queues
 * a HiddenAberration to be inserted directly after that relic, with every later relic retargeted
 * one slot to the right.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.neow.NeowRoom;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import valteZo.aberration.Aberration;
import valteZo.aberration.relics.HiddenAberration;

public class AbstractRelicPatch {
    @SpirePatch(clz = AbstractRelic.class, method = "updateRelicPopupClick")
    public static class PatchUpdateRelicPopupClick {
        public static void Postfix(AbstractRelic relic) {
            // justClickedRight fires once per click, and the room check limits this to the Neow
            // room.
            if (relic.hb.hovered &&
                    InputHelper.justClickedRight &&
                    relic.tier == AbstractRelic.RelicTier.STARTER &&
                    AbstractDungeon.player != null && !AbstractDungeon.player.hasRelic(HiddenAberration.ID) &&
                    AbstractDungeon.getCurrRoom() instanceof NeowRoom) {
                AbstractRelic newRelic = new HiddenAberration();
                newRelic.isSeen = true;
                newRelic.currentX = relic.currentX;
                newRelic.currentY = relic.currentY;
                // Starts on top of the clicked relic and slides one slot (72 scaled pixels) to the
                // right.
                newRelic.targetX = relic.currentX + 72.0F * Settings.scale;
                newRelic.targetY = relic.currentY;
                newRelic.isObtained = true;

                // The insertion is deferred to the action queue. It uses the clicked relic's index
                // at the time the action runs, not at click time.
                Aberration.addToBot(new AbstractGameAction() {
                    public void update() {
                        AbstractDungeon.player.relics.add(AbstractDungeon.player.relics.indexOf(relic) + 1, newRelic);
                        // Relics after the new one are marked not done and retargeted one slot to
                        // the right.
                        for (int i = AbstractDungeon.player.relics.indexOf(relic) + 2; i < AbstractDungeon.player.relics.size(); i++) {
                            AbstractDungeon.player.relics.get(i).isDone = false;
                            AbstractDungeon.player.relics.get(i).targetX = AbstractDungeon.player.relics.get(i).currentX + 72.0F * Settings.scale;
                        }
                        this.isDone = true;
                    }
                });
            }
        }
    }
}
