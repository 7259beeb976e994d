/*
 * Replaces the opening Neow dialogue with a custom reward choice when a saved aberration flag is
 * set. The constructor insert moves the event to screen 2580 and, in speedrun mode, also grants a
 * blight and shows its own speech. The buttonEffect prefix then treats 2580 and 2581 as two extra
 * screens. At 2580 it rolls rewards into a static list and shows one option per reward; at 2581 it
 * activates the reward whose option was pressed, then hands control back to the vanilla flow at
 * screen 1. Any other screen runs the original buttonEffect unchanged.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.LineFinder;
import com.evacipated.cardcrawl.modthespire.lib.Matcher;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertLocator;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.neow.NeowEvent;
import com.megacrit.cardcrawl.random.Random;
import com.megacrit.cardcrawl.vfx.InfiniteSpeechBubble;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.SpeedRunMode;
import valteZo.aberration.neow.AberrationReward;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javassist.CtBehavior;

public class NeowEventPatch
{
    @SpirePatch(clz = NeowEvent.class, method = SpirePatch.CONSTRUCTOR, paramtypez = {boolean.class})
    public static class PatchConstructor
    {
        private static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID("Blessings"));

        // Computed once when the class loads, from the screen scale in effect at that moment.
        private static final float DIALOG_X = 1100.0F * Settings.xScale;
        private static final float DIALOG_Y = AbstractDungeon.floorY + 60.0F * Settings.yScale;

        @SpireInsertPatch(locator = Locator.class)
        public static void Insert(NeowEvent neowEvent, boolean isDone) {
            // A save without the key counts as off.
            boolean aberrationMode = false;
            if (Aberration.saves.has("aberrationMode"))
                aberrationMode = Aberration.saves.getBool("aberrationMode");

            // 2580 is the value PatchButtonEffect.Prefix matches, so the next button press goes to
            // its custom opening instead of the original handler.
            if (aberrationMode) ReflectionHacks.setPrivate(neowEvent, NeowEvent.class, "screenNum", 2580);

            boolean speedRunMode = false;
            if (Aberration.saves.has("speedRunMode"))
                speedRunMode = Aberration.saves.getBool("speedRunMode");

            Aberration.purgeCardsInSpeedrunMode();

            if (speedRunMode) {
                // The blight is passed the current blight count as its slot index. Both effect
                // lists are cleared before the speedrun speech is queued, so it is the only effect
                // left.
                new SpeedRunMode().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);

                AbstractDungeon.effectList.clear();
                AbstractDungeon.effectsQueue.clear();
                AbstractDungeon.effectList.add(new InfiniteSpeechBubble(DIALOG_X, DIALOG_Y, uiStrings.TEXT[16]));
            }

        }

        private static final class Locator extends SpireInsertLocator {
            /**
             * Finds every access to AbstractDungeon.topLevelEffects in the constructor and inserts
             * two lines above the last one. If there is no such access, the array is empty,
             * lines[lines.length - 1] throws, and the patch fails.
             */
            public int[] Locate(CtBehavior ctMethodToPatch) throws Exception {
                Matcher finalMatcher = new Matcher.FieldAccessMatcher(AbstractDungeon.class, "topLevelEffects");
                int[] lines = LineFinder.findAllInOrder(ctMethodToPatch, finalMatcher);
                return new int[]{lines[lines.length - 1] - 2};
            }
        }
    }

    @SpirePatch(clz = NeowEvent.class, method = "buttonEffect")
    public static class PatchButtonEffect {

        private static final float DIALOG_X = 1100.0F * Settings.xScale;
        private static final float DIALOG_Y = AbstractDungeon.floorY + 60.0F * Settings.yScale;

        private static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID("Blessings"));

        /**
         * Filled at screen 2580 and read at 2581. Option i is built from rewards.get(i), so the
         * pressed button index picks the matching reward. Because it is static, one list is shared
         * by every NeowEvent instance.
         */
        private static final List<AberrationReward> rewards = new ArrayList<>();

        public static SpireReturn<Void> Prefix(NeowEvent neowEvent, int buttonPressed) {
            // screenNum is private in NeowEvent, so it is read and written through reflection.
            int screenNum = (int) ReflectionHacks.getPrivate(neowEvent, NeowEvent.class, "screenNum");
            switch (screenNum) {
                case 2580: // Start of Neow Event

                    // Reflection failures are rethrown unchecked, because Prefix declares no
                    // checked exceptions.
                    try {
                        ReflectionHacks.getCachedMethod(NeowEvent.class, "dismissBubble").invoke(neowEvent);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }

                    // Reseeding before rolling restarts NeowEvent.rng from the run seed each time
                    // this screen is reached.
                    NeowEvent.rng = new Random(Settings.seed);
                    // Example: bossCount 0 outside Neow testing gives the mini blessing, speech
                    // TEXT[19] and two rewards. Any other bossCount gives TEXT[0] and four
                    // rewards.
                    boolean miniBlessing = ((int)ReflectionHacks.getPrivate(neowEvent, NeowEvent.class, "bossCount")) == 0 && !Settings.isTestingNeow;
                    AbstractDungeon.effectList.add(new InfiniteSpeechBubble(DIALOG_X, DIALOG_Y, uiStrings.TEXT[miniBlessing ? 19 : 0]));

                    rewards.clear();

                    // Option 0 is rewritten rather than added, so it must survive
                    // clearRemainingOptions. The rest are appended in reward order.
                    neowEvent.roomEventText.clearRemainingOptions();

                    if (!miniBlessing) {

                        rewards.addAll(AberrationReward.getRandomReward(NeowEvent.rng, 4));

                        neowEvent.roomEventText.updateDialogOption(0, rewards.get(0).getDescription());
                        neowEvent.roomEventText.addDialogOption(rewards.get(1).getDescription());
                        neowEvent.roomEventText.addDialogOption(rewards.get(2).getDescription());
                        neowEvent.roomEventText.addDialogOption(rewards.get(3).getDescription());

                    } else {

                        rewards.addAll(AberrationReward.getRandomMiniReward(NeowEvent.rng, 2));

                        neowEvent.roomEventText.updateDialogOption(0, rewards.get(0).getDescription());
                        neowEvent.roomEventText.addDialogOption(rewards.get(1).getDescription());

                    }

                    ReflectionHacks.setPrivate(neowEvent, NeowEvent.class, "screenNum", 2581);
                    // Returning here skips the original buttonEffect for this press.
                    return SpireReturn.Return(null);

                case 2581: // Selected from one of the choose rewards

                    try {
                        ReflectionHacks.getCachedMethod(NeowEvent.class, "dismissBubble").invoke(neowEvent);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }

                    neowEvent.roomEventText.clearRemainingOptions();

                    // Example: pressing the third option gives buttonPressed 2 and activates
                    // rewards.get(2).
                    AberrationReward reward = rewards.get(buttonPressed);
                    reward.activate();

                    AbstractDungeon.effectList.add(new InfiniteSpeechBubble(DIALOG_X, DIALOG_Y, reward.getSelectedSpeech()));
                    neowEvent.roomEventText.updateDialogOption(0, NeowEvent.OPTIONS[1]);

                    // Screen 1 is not matched here, so the next press falls to default and the
                    // original buttonEffect handles it.
                    ReflectionHacks.setPrivate(neowEvent, NeowEvent.class, "screenNum", 1);
                    return SpireReturn.Return(null);

                default:
                    return SpireReturn.Continue();
            }
        }
    }
}
