// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.audio;

// Sounds are not played headless; every call answers the id 0.
public class SoundMaster {
    public long play(String key) {
        return 0L;
    }

    public long play(String key, float pitchVariation) {
        return 0L;
    }

    public long playA(String key, float pitchAdjust) {
        return 0L;
    }

    public long playV(String key, float volume) {
        return 0L;
    }
}
