/*
 * Lets blights be registered by id and served from BlightHelper.getBlight. addBlight fills a
 * shared map from id to supplier, and the initialize postfix appends those ids to BlightHelper's
 * own list. The getBlight prefix builds a fresh blight from the matching supplier and marks it
 * seen before the stock lookup runs. An insert at the last Logger.info call in getBlight returns
 * an EmptyBlight instead of what the method would return from there.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.LineFinder;
import com.evacipated.cardcrawl.modthespire.lib.Matcher;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertLocator;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.helpers.BlightHelper;

import valteZo.aberration.blights.EmptyBlight;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javassist.CtBehavior;

import org.apache.logging.log4j.Logger;

public class BlightHelperPatch {
    /**
     * Keyed by blight id; calling addBlight again with the same id replaces the earlier supplier.
     */
    private static final Map<String, Supplier<AbstractBlight>> blights = new HashMap<>();

    @SpirePatch(clz = BlightHelper.class, method = "getBlight")
    public static class PatchBlights {
        public static SpireReturn<AbstractBlight> Prefix(String id) {
            for (Map.Entry<String, Supplier<AbstractBlight>> e : blights.entrySet()) {
                if (e.getKey().equals(id)) {
                    // Each call gets a new instance from the supplier, so callers never share one
                    // blight object.
                    AbstractBlight blight = e.getValue().get();
                    blight.isSeen = true;
                    return SpireReturn.Return(blight);
                }
            }
            // Ids that were not registered fall through to the original getBlight.
            return SpireReturn.Continue();
        }

        @SpireInsertPatch(locator = Locator.class)
        public static SpireReturn<AbstractBlight> Insert(String id) {
            return SpireReturn.Return(new EmptyBlight());
        }

        private static final class Locator extends SpireInsertLocator {
            @Override
            public int[] Locate(CtBehavior ctMethodToPatch) throws Exception {
                Matcher finalMatcher = new Matcher.MethodCallMatcher(Logger.class, "info");
                int[] lines = LineFinder.findAllInOrder(ctMethodToPatch, finalMatcher);
                return new int[]{lines[lines.length - 1]};
            }
        }
    }

    public static void addBlight(String id, Supplier<AbstractBlight> blightSupplier) {
        blights.put(id, blightSupplier);
    }

    @SpirePatch(clz = BlightHelper.class, method = "initialize")
    public static class PatchInitialize {
        public static void Postfix() {
            // Runs after the stock initialization and appends the ids registered so far; ids added
            // by addBlight after initialize has run are not in this list.
            BlightHelper.blights.addAll(blights.keySet());
        }
    }
}
