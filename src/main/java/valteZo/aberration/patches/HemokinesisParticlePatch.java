/*
 * Lets other code attach a one-shot callback to a HemokinesisParticle: put the particle and a
 * Runnable in callBack, and the update postfix runs it the first time that particle reports done.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.vfx.combat.HemokinesisParticle;

import java.util.HashMap;
import java.util.Map;

public class HemokinesisParticlePatch {
    public static final Map<HemokinesisParticle, Runnable> callBack = new HashMap<>();

    @SpirePatch(clz = HemokinesisParticle.class, method = "update")
    public static class PatchUpdate {
        public static void Postfix(HemokinesisParticle particle) {
            if (particle.isDone && callBack.containsKey(particle)) {
                // remove both unregisters the entry and returns its Runnable, so the callback
                // cannot fire twice.
                callBack.remove(particle).run();
            }
        }
    }
}
