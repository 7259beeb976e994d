/*
 * Patches creatures to hook into max-HP changes, healing and monster name rendering. With the
 * DeckOfHealth blight, max HP is pinned to the deck size after any max-HP change. Blights that
 * implement OnHealHook can rewrite heal amounts. Holding the right mouse button over a monster's
 * name on floor 1 or earlier, without HiddenAberration3, queues that relic to be slotted in after
 * the first relic.
 */
package valteZo.aberration.patches;

import com.badlogic.gdx.Gdx;
import com.evacipated.cardcrawl.modthespire.lib.ByRef;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatches;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.DeckOfHealth;
import valteZo.aberration.interfaces.OnHealHook;
import valteZo.aberration.relics.HiddenAberration3;

public class AbstractCreaturePatch {
    @SpirePatches({
            @SpirePatch(clz = AbstractCreature.class, method = "increaseMaxHp"),
            @SpirePatch(clz = AbstractCreature.class, method = "decreaseMaxHealth")
    })
    public static class PatchMaxHpChange {
        // Runs after both increaseMaxHp and decreaseMaxHealth, so any change the original made to
        // max HP is overwritten; for another creature nothing happens.
        public static void Postfix(AbstractCreature creature) {
            if ((creature instanceof AbstractPlayer) && AbstractDungeon.player.hasBlight(DeckOfHealth.ID)) {
                AbstractDungeon.player.getBlight(DeckOfHealth.ID).flash();
                // Max HP becomes 4 per card in the master deck, as DeckOfHealth sets every frame.
                // For example, 12 cards give 48. Current HP is not touched here.
                AbstractDungeon.player.maxHealth = AbstractDungeon.player.masterDeck.size() * 4;
            }
        }
    }

    @SpirePatch(clz = AbstractCreature.class, method = "heal", paramtypez = {int.class, boolean.class})
    public static class PatchHeal {
        // Each OnHealHook blight receives the amount the previous one returned, in blight-list
        // order, and the last result is what heal uses. The player's blights act on every
        // creature's heal, with the healed creature passed in.
        public static void Prefix(AbstractCreature creature, @ByRef int[] healAmount, boolean showEffect) {
            for (AbstractBlight blight : AbstractDungeon.player.blights) {
                if (blight instanceof OnHealHook) {
                    healAmount[0] = ((OnHealHook) blight).onHeal(creature, healAmount[0]);
                }
            }
        }
    }

    @SpirePatch(clz = AbstractMonster.class, method = "renderName")
    public static class PatchRenderName {
        public static void Prefix(AbstractMonster monster) {
            // Button 1 is the right mouse button in libGDX; the check repeats on every render
            // while it is held, which is why the queued action guards against duplicates.
            if (monster.hb.hovered && Gdx.input.isButtonPressed(1) && !AbstractDungeon.player.hasRelic(HiddenAberration3.ID)) {
                if (AbstractDungeon.floorNum <= 1) {
                    try {
                        // Throws when the player has no relics; the catch below only prints the
                        // trace and queues nothing.
                        AbstractRelic relic = AbstractDungeon.player.relics.get(0);
                        AbstractRelic newRelic = new HiddenAberration3();
                        newRelic.isSeen = true;
                        newRelic.currentX = relic.currentX;
                        newRelic.currentY = relic.currentY;
                        // The new relic appears over the first relic and slides one slot (72
                        // scaled pixels) to the right into its place.
                        newRelic.targetX = relic.currentX + 72.0F * Settings.scale;
                        newRelic.targetY = relic.currentY;
                        newRelic.isObtained = true;

                        // The list change is deferred to the action queue rather than made during
                        // rendering.
                        Aberration.addToBot(new AbstractGameAction() {
                            public void update() {
                                // Each frame the button is held queues one of these before the
                                // first runs, so only the first inserts the relic.
                                if (AbstractDungeon.player.hasRelic(HiddenAberration3.ID)) { this.isDone = true; return; }
                                // Placed directly after the first relic.
                                AbstractDungeon.player.relics.add(AbstractDungeon.player.relics.indexOf(relic) + 1, newRelic);
                                // Every relic past the inserted one is marked not done and
                                // retargeted one slot to the right, so the row makes room for the
                                // new relic.
                                for (int i = AbstractDungeon.player.relics.indexOf(relic) + 2; i < AbstractDungeon.player.relics.size(); i++) {
                                    AbstractDungeon.player.relics.get(i).isDone = false;
                                    AbstractDungeon.player.relics.get(i).targetX = AbstractDungeon.player.relics.get(i).currentX + 72.0F * Settings.scale;
                                }
                                this.isDone = true;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
