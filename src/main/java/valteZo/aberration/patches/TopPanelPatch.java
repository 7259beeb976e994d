/*
 * Adjusts the run clock for runs that carry the SpeedRunMode blight; nearly every hook returns
 * early without it. The top-bar clock gets a colour by elapsed time, and a suffix showing a
 * pending correction and a saved total time. The door unlock screen's event version sets that
 * correction, and the dungeon update hook drains it into playtime frame by frame. The final boss
 * victory hook stores or restores the total time in Aberration.saves, and death and victory
 * screens stop the clock. A last hook lets a right-click on the gold counter in the Neow room
 * grant HiddenAberration2.
 */
package valteZo.aberration.patches;

import basemod.patches.com.megacrit.cardcrawl.ui.panels.TopPanel.TopPanelPatches;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evacipated.cardcrawl.modthespire.lib.ByRef;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireInstrumentPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.neow.NeowRoom;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.screens.DeathScreen;
import com.megacrit.cardcrawl.screens.DoorUnlockScreen;
import com.megacrit.cardcrawl.screens.VictoryScreen;
import com.megacrit.cardcrawl.screens.stats.CharStat;
import com.megacrit.cardcrawl.ui.DialogWord;
import com.megacrit.cardcrawl.ui.panels.TopPanel;
import com.megacrit.cardcrawl.vfx.GameSavedEffect;
import com.megacrit.cardcrawl.vfx.SpeechTextEffect;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.SpeedRunMode;
import valteZo.aberration.relics.HiddenAberration2;

import java.io.IOException;

import javassist.CannotCompileException;
import javassist.expr.ExprEditor;
import javassist.expr.MethodCall;

public class TopPanelPatch {
    /**
     * Seconds still to be added to playtime. The door screen hook sets it, the update hook drains
     * it and cal() shows it. It is written to saves as correctTime both when set and when it
     * reaches zero.
     */
    public static Float correct = 0.0f;
    @SpirePatch(clz = TopPanelPatches.RenderPatch.class, method = "Postfix")
    public static class PatchPostfix{
        static boolean savedStopClock = false;
        /**
         * Insert1 and Insert2 work as a pair: savedStopClock keeps the real stopClock value while
         * the clock is forced to stopped between the two insert points. Both check the same blight,
         * so the restore runs only when the save did.
         */
        @SpireInsertPatch(rloc = 5)
        public static void Insert1(TopPanel __instance, SpriteBatch sb){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            savedStopClock = CardCrawlGame.stopClock;
            CardCrawlGame.stopClock = true;
        }
        @SpireInsertPatch(rloc = 10, localvars = {"clockColor"})
        public static void Insert2(TopPanel __instance, SpriteBatch sb, @ByRef Color[] clockColor) {
            if (!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            CardCrawlGame.stopClock = savedStopClock;
            // The real stopClock has just been restored, so a stopped clock shows green. Otherwise
            // the tiers are by playtime in seconds: under 300 red, under 600 orange-brown, under
            // 900 grey, white from 900 on; 420 s, for example, is orange-brown.
            if (CardCrawlGame.stopClock)
                clockColor[0] = Settings.GREEN_TEXT_COLOR;
            else if (CardCrawlGame.playtime < 5.0f * 60.0f)
                clockColor[0] = new Color(1.0f, 0.0F, 0.0F, 1.0f);
            else if (CardCrawlGame.playtime < 10.0f * 60.0f)
                clockColor[0] = new Color(0.82f, 0.54f, 0.28f, 1.0f);
            else if (CardCrawlGame.playtime < 15.0f * 60.0f)
                clockColor[0] = new Color(0.72f, 0.72f, 0.72f, 1.0f);
            else
                clockColor[0] = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        }

        // Appends the correction and saved total time to the clock text
        @SpireInstrumentPatch
        public static ExprEditor Instrument() {
            // Rewrites every renderFontLeftTopAligned call in the patched Postfix. $3 is the
            // call's third argument, the drawn text; when check() passes and the blight is held,
            // cal()'s string is appended to it. $_=$proceed($$) then makes the original call with
            // the possibly changed arguments.
            return new ExprEditor() {
                @Override
                public void edit(MethodCall m) throws CannotCompileException {
                    if (isMethodCalled(m))
                        m.replace("{if(" + PatchPostfix.class.getName() + ".check() && com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.hasBlight(valteZo.aberration.blights.SpeedRunMode.ID)){$3+="
                                + PatchPostfix.class.getName() + ".cal();}$_=$proceed($$);}");
                }

                private boolean isMethodCalled(MethodCall m) {
                    return "renderFontLeftTopAligned".equals(m.getMethodName());
                }
            };
        }

        /**
         * True only once a positive totalTime is saved and the run is past floor 0, so the suffix
         * stays hidden before either.
         */
        public static boolean check() {
            return Aberration.saves.has("totalTime") && Aberration.saves.getFloat("totalTime") > 0 && AbstractDungeon.floorNum > 0;
        }

        /**
         * While a correction is pending, returns "-" plus the correction, then the saved total in
         * brackets; otherwise only the bracketed total. Both are formatted by the blight's own
         * formatHMSM patch below.
         */
        public static String cal() {
            if (correct > 0)
                return "-" + CharStat.formatHMSM(correct) + "(" + CharStat.formatHMSM(Aberration.saves.getFloat("totalTime")) + ")";
            return "(" + CharStat.formatHMSM(Aberration.saves.getFloat("totalTime")) + ")";
        }
    }



    @SpirePatch(clz = AbstractMonster.class,method = "onFinalBossVictoryLogic")
    public static class PatchOnFinalBossVictoryLogic{
        /**
         * Before act 4, current playtime is saved as totalTime and written at once; a failed write
         * is rethrown unchecked. From act 4 on, playtime is raised to at least the saved total, so
         * 700 with a saved 900 becomes 900.
         */
        @SpireInsertPatch(rloc = 12)
        public static void Insert(AbstractMonster monster){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            if(AbstractDungeon.actNum < 4) {
                Aberration.saves.setFloat("totalTime", CardCrawlGame.playtime);
                try {
                    Aberration.saves.save();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                if(Aberration.saves.has("totalTime"))
                    CardCrawlGame.playtime = Math.max(CardCrawlGame.playtime, Aberration.saves.getFloat("totalTime"));
            }
        }
    }

    @SpirePatch(clz = DoorUnlockScreen.class,method = "open")
    public static class PatchOpen{
        /**
         * Acts only on the event version. The correction is 360 s for Ironclad, 420 s for Silent
         * or Defect and 300 s for any other class. It replaces any pending correction rather than
         * adding to it, and is saved as correctTime right away.
         */
        public static void Prefix(DoorUnlockScreen doorUnlockScreen, boolean eventVersion){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            if(eventVersion){
                if(AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.IRONCLAD)
                    correct = 60.0f * 6.0f;
                else if(AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.THE_SILENT)
                    correct = 60.0f * 7.0f;
                else if(AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.DEFECT)
                    correct = 60.0f * 7.0f;
                else
                    correct = 60.0f * 5.0f;
                Aberration.saves.setFloat("correctTime", correct);
                try {
                    Aberration.saves.save();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @SpirePatch(clz = AbstractDungeon.class,method = "update")
    public static class PatchUpdate{
        /**
         * Runs only while the clock is running. The pending correction drains into playtime at 60
         * times the frame delta. At a 1/60 s delta that is 1 s per frame, so a 360 s correction
         * takes 360 frames. A remainder no larger than one frame's step is added in one step, then
         * zeroed and persisted.
         */
        public static void Prefix(AbstractDungeon abstractDungeon){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            if(!CardCrawlGame.stopClock){
                if(correct > Gdx.graphics.getDeltaTime() * 60.0f) {
                    CardCrawlGame.playtime += Gdx.graphics.getDeltaTime() * 60.0f;
                    correct -= Gdx.graphics.getDeltaTime() * 60.0f;
                }else if(correct > 0){
                    CardCrawlGame.playtime += correct;
                    correct = 0.0f;
                    Aberration.saves.setFloat("correctTime", 0f);
                    try {
                        Aberration.saves.save();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Each running frame then takes twice the frame delta off playtime, about 0.033 s
                // at a 1/60 s delta.
                CardCrawlGame.playtime -= Gdx.graphics.getDeltaTime() * 2.0f;
            }
        }
    }

    @SpirePatch(clz = GameSavedEffect.class,method = "update")
    public static class PatchUpdate2{
        /**
         * The original update is skipped: the effect is marked done and its text reappears as a
         * two-second speech text near the top bar.
         */
        public static SpireReturn<Void> Prefix(GameSavedEffect effect){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return SpireReturn.Continue();
            effect.isDone = true;
            AbstractDungeon.topLevelEffects.add(new SpeechTextEffect(1600.0F * Settings.scale, Settings.HEIGHT - 74.0F * Settings.scale, 2.0F, GameSavedEffect.TEXT[0], DialogWord.AppearEffect.FADE_IN));
            return SpireReturn.Return(null);
        }
    }

    @SpirePatch(clz = DeathScreen.class,method = SpirePatch.CONSTRUCTOR)
    public static class PatchCtor{
        /**
         * Setting stopClock halts the update hook's changes to playtime and turns the top-bar
         * clock green; the victory screen hook does the same.
         */
        public static void Prefix(DeathScreen screen){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            CardCrawlGame.stopClock = true;
        }
    }

    @SpirePatch(clz = VictoryScreen.class,method = SpirePatch.CONSTRUCTOR)
    public static class PatchCtor2{
        public static void Prefix(VictoryScreen screen){
            if(!AbstractDungeon.player.hasBlight(SpeedRunMode.ID)) return;
            CardCrawlGame.stopClock = true;
        }
    }

    @SpirePatch(clz = CharStat.class,method = "formatHMSM", paramtypez = float.class)
    public static class PatchFormatHMSM{
        /**
         * With no player or no blight, the original formatter runs. Otherwise the time is split by
         * hand with a truncated three-digit millisecond suffix. For example, 3725.5 gives h=1,
         * m=2, s=5, ms=500 through TEXT[24]; -65.25 gives "-" then m=1, s=5, ms=250 through
         * TEXT[25]. Negative input is possible because the update hook pushes playtime down.
         */
        public static SpireReturn<String> Prefix(float t){
            if(AbstractDungeon.player == null || !AbstractDungeon.player.hasBlight(SpeedRunMode.ID))
                return SpireReturn.Continue();
            String res = "";
            if(t < 0){t = -t;res = "-";}
            long d = (long)t;
            int ms = (int)((t - d)*1000);
            int s = (int)(d%60);
            d /= 60;
            int m = (int)(d%60);
            int h = (int)(t)/3600;
            if(h > 0){
                res += String.format(CharStat.TEXT[24], h, m, s);
            } else {
                res += String.format(CharStat.TEXT[25], m, s);
            }
            res += String.format(".%03d", ms);
            return SpireReturn.Return(res);
        }
    }

    @SpirePatch(clz = TopPanel.class,method = "updateTips")
    public static class PatchUpdateTips{
        /**
         * Fires on a right-click of the gold hitbox in the Neow room, with the top bar shown and
         * HiddenAberration2 not yet owned. The new relic starts at the first relic's position and
         * slides 72 scaled pixels right into the second slot.
         */
        public static void Postfix(TopPanel topPanel){
            if(!Settings.hideTopBar && topPanel.goldHb.hovered && InputHelper.justClickedRight && AbstractDungeon.player != null
                    && !AbstractDungeon.player.hasRelic(HiddenAberration2.ID) && AbstractDungeon.getCurrRoom() instanceof NeowRoom) {
                // Any exception, such as get(0) on an empty relic list, is printed and the click
                // ignored.
                try {
                    AbstractRelic relic = AbstractDungeon.player.relics.get(0);
                    AbstractRelic newRelic = new HiddenAberration2();
                    newRelic.isSeen = true;
                    newRelic.currentX = relic.currentX;
                    newRelic.currentY = relic.currentY;
                    newRelic.targetX = relic.currentX + 72.0f * Settings.scale;
                    newRelic.targetY = relic.currentY;
                    newRelic.isObtained = true;
                    // The insert runs later as a queued action, so relic indexes are looked up
                    // again at that point.
                    Aberration.addToBot(new AbstractGameAction() {
                        @Override
                        public void update() {
                            AbstractDungeon.player.relics.add(AbstractDungeon.player.relics.indexOf(relic) + 1, newRelic);
                            newRelic.onEquip();
                            // Starts two past the first relic to skip the new one; each later
                            // relic has isDone reset and is moved one slot right.
                            for (int i = AbstractDungeon.player.relics.indexOf(relic) + 2; i < AbstractDungeon.player.relics.size(); ++i) {
                                AbstractDungeon.player.relics.get(i).isDone = false;
                                AbstractDungeon.player.relics.get(i).targetX = AbstractDungeon.player.relics.get(i).currentX + 72.0f * Settings.scale;
                            }
                            isDone = true;
                        }
                    });
                } catch (Exception err){
                    err.printStackTrace();
                }
            }
        }
    }
}
