/*
 * Boosts every buff the player receives while holding Pure Water, by inserting code into the
 * six-argument ApplyPowerAction constructor on the line after it first touches the powerToApply
 * field. The inserted code reads that private field by reflection. If the power belongs to the
 * player, is a buff, and the player has Pure Water, it flashes Pure Water and adds its amount to
 * both the power and the action.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.LineFinder;
import com.evacipated.cardcrawl.modthespire.lib.Matcher;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertLocator;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.powers.PureWaterPower;

import javassist.CtBehavior;

public class ApplyPowerActionPatch {
    @SpirePatch(clz = ApplyPowerAction.class, method = SpirePatch.CONSTRUCTOR,
            paramtypez = {AbstractCreature.class, AbstractCreature.class, AbstractPower.class, int.class, boolean.class, AbstractGameAction.AttackEffect.class})
    public static class PatchUpdate {
        @SpireInsertPatch(locator = Locator.class)
        public static void Insert(ApplyPowerAction action) {
            // The locator places this call after the first line that touches powerToApply, so the
            // field is read only once that line has run.
            AbstractPower power = (AbstractPower) ReflectionHacks.getPrivate(action, ApplyPowerAction.class, "powerToApply");
            if (power.owner == AbstractDungeon.player && power.type == AbstractPower.PowerType.BUFF && AbstractDungeon.player.hasPower(PureWaterPower.POWER_ID)) {
                AbstractDungeon.player.getPower(PureWaterPower.POWER_ID).flash();
                // Both amounts are raised so the power and the action that applies it agree; for
                // example, a buff of 2 with Pure Water at 1 becomes 3 in both.
                power.amount += AbstractDungeon.player.getPower(PureWaterPower.POWER_ID).amount;
                action.amount += AbstractDungeon.player.getPower(PureWaterPower.POWER_ID).amount;
            }
        }

        private static final class Locator extends SpireInsertLocator {
            @Override
            public int[] Locate(CtBehavior ctMethodToPatch) throws Exception {
                Matcher finalMatcher = new Matcher.FieldAccessMatcher(ApplyPowerAction.class, "powerToApply");
                int[] lines = LineFinder.findAllInOrder(ctMethodToPatch, finalMatcher);
                // findAllInOrder returns the line of each match; only the first is used, plus one,
                // so the insert runs on the line that follows it.
                return new int[]{lines[0] + 1};
            }
        }
    }
}
