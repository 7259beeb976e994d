/*
 * Adds an onPowerRemove notification to RemoveSpecificPowerAction. The prefix captures the power
 * object before update removes it and stores it in a field added to each action. Once the action
 * reports done, the postfix passes the removed power and the action's target to every power the
 * player holds that implements OnPowerRemoveHook.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpireField;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.interfaces.OnPowerRemoveHook;

import java.util.stream.Collectors;

public class RemoveSpecificPowerActionPatch
{
    @SpirePatch(clz = RemoveSpecificPowerAction.class, method = SpirePatch.CLASS)
    public static class RemovedPowerField
    {
        /**
         * Defaults to null, so an ID-based action whose target lacked the power leaves nothing to
         * report.
         */
        public static SpireField<AbstractPower> removedPower = new SpireField<>(() -> null);
    }

    @SpirePatch(clz = RemoveSpecificPowerAction.class, method = "update")
    public static class PatchUpdate
    {
        /**
         * A power named by ID is gone from its target once the action has run, so it is looked
         * up here, while the target still holds it.
         */
        public static void Prefix(RemoveSpecificPowerAction action)
        {
            String powerToRemove = (String) ReflectionHacks.getPrivate(action, RemoveSpecificPowerAction.class, "powerToRemove");
            // Runs on every update call, and sets the field only while the target still has the
            // power.
            if (powerToRemove != null && action.target.hasPower(powerToRemove)) RemovedPowerField.removedPower.set(action, action.target.getPower(powerToRemove));
        }

        public static void Postfix(RemoveSpecificPowerAction action)
        {
            // We add the new onPowerRemove hook in here

            if (action.isDone)
            {
                AbstractPower removeMe = null;

                String powerToRemove = (String) ReflectionHacks.getPrivate(action, RemoveSpecificPowerAction.class, "powerToRemove");
                AbstractPower powerInstance = (AbstractPower) ReflectionHacks.getPrivate(action, RemoveSpecificPowerAction.class, "powerInstance");
                // An ID-based action uses the captured power; otherwise the instance the action
                // was given is used.
                if (powerToRemove != null) removeMe = RemovedPowerField.removedPower.get(action);
                else if (powerInstance != null) removeMe = powerInstance;

                if (removeMe != null)
                {
                    // Only the player's powers are notified, whichever creature lost the power.
                    // Filtering into a new list first keeps the loop independent of any change a
                    // hook makes to player.powers.
                    for (AbstractPower power : AbstractDungeon.player.powers.stream().filter(power -> power instanceof OnPowerRemoveHook).collect(Collectors.toList()))
                    {
                        ((OnPowerRemoveHook)power).onPowerRemove(action.target, removeMe);
                    }
                }
            }
        }
    }
}
