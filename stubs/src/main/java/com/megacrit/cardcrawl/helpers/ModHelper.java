// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import java.util.HashSet;
import java.util.Set;

public class ModHelper {
    // Custom-run modifiers switched on; none unless a run sets them.
    private static final Set<String> enabledMods = new HashSet<>();

    public static boolean isModEnabled(String key) {
        return enabledMods.contains(key);
    }
}
