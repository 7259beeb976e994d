/*
 * After the three-argument GainBlockAction constructor runs, a null target is replaced with the
 * source, so an action built as (null, creature, amount) gives block to that creature.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class GainBlockActionPatch {
    @SpirePatch(clz = GainBlockAction.class, method = SpirePatch.CONSTRUCTOR,
            paramtypez = {AbstractCreature.class, AbstractCreature.class, int.class})
    public static class PatchConstructor {
        public static void Postfix(GainBlockAction action, AbstractCreature target, AbstractCreature source, int amount) {
            if (target == null) {
                action.target = source;
            }
        }
    }
}
