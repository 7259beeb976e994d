/*
 * Replaces Vulnerable's damage bonus, description and end-of-round step with versions driven by
 * one percentage from getPercent. The description and damage hooks always skip the original code.
 * The end-of-round hook skips it only while the player has BatheInBloodPower.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import valteZo.aberration.powers.BatheInBloodPower;

public class VulnerablePowerPatch {
    /**
     * Starts at 50. On the player, Vulnerable loses 25 with Odd Mushroom; on anyone else, it gains
     * 25 with Paper Frog. The player's BatheInBloodPower adds 25 in both cases. So a monster with
     * both effects gets 100, and the player with both gets 50.
     */
    private static int getPercent(AbstractPower vulnerablePower){
        int percent = 50;
        if(vulnerablePower.owner instanceof AbstractPlayer){
            if(AbstractDungeon.player.hasRelic("Odd Mushroom"))
                percent -= 25;
            if(AbstractDungeon.player.hasPower(BatheInBloodPower.POWER_ID))
                percent += 25;
        } else {
            if(AbstractDungeon.player.hasRelic("Paper Frog"))
                percent += 25;
            if(AbstractDungeon.player.hasPower(BatheInBloodPower.POWER_ID))
                percent += 25;
        }
        return percent;
    }
    @SpirePatch(clz= VulnerablePower.class,method="updateDescription")
    public static class PatchUpdateDescription{
        public static SpireReturn<Void> Prefix(AbstractPower __instance){
            // Amount 1 ends with DESCRIPTIONS[2] and any other amount with DESCRIPTIONS[3]; the
            // shown percent is the same one used for damage.
            if(__instance.amount == 1){
                __instance.description = VulnerablePower.DESCRIPTIONS[0]
                        + getPercent(__instance) + VulnerablePower.DESCRIPTIONS[1] + __instance.amount + VulnerablePower.DESCRIPTIONS[2];
            } else {
                __instance.description = VulnerablePower.DESCRIPTIONS[0]
                        + getPercent(__instance) + VulnerablePower.DESCRIPTIONS[1] + __instance.amount + VulnerablePower.DESCRIPTIONS[3];
            }
            return SpireReturn.Return(null);
        }
    }

    @SpirePatch(clz= VulnerablePower.class,method="atDamageReceive")
    public static class PatchAtDamageReceive{
        public static SpireReturn<Float> Prefix(AbstractPower __instance, float damage, DamageInfo.DamageType type){
            // Only NORMAL damage is raised; at 75 percent, 10 damage becomes 17.5. Other types
            // pass through unchanged.
            if(type == DamageInfo.DamageType.NORMAL){
                float mul = 1.0f + getPercent(__instance) / 100.0f;
                return SpireReturn.Return(damage * mul);
            } else {
                return SpireReturn.Return(damage);
            }
        }
    }

    @SpirePatch(clz= VulnerablePower.class,method="atEndOfRound")
    public static class PatchAtEndOfRound{
        public static SpireReturn<Void> Prefix(VulnerablePower __instance){
            // While the player has BatheInBloodPower, the original end-of-round logic is skipped
            // for every Vulnerable, monsters' included.
            if(AbstractDungeon.player.hasPower(BatheInBloodPower.POWER_ID)) return SpireReturn.Return(null);
            else return SpireReturn.Continue();
        }
    }
}
