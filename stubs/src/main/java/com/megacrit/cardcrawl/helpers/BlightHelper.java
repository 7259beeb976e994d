// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.blights.AbstractBlight;

import java.util.ArrayList;

public class BlightHelper {
    // IDs of every blight known to the game; mods append theirs.
    public static ArrayList<String> blights = new ArrayList<>();

    public static void initialize() {
        blights.clear();
    }

    // The game holds no blights of its own that this mod names, so an unknown ID gives null.
    public static AbstractBlight getBlight(String id) {
        return null;
    }
}
