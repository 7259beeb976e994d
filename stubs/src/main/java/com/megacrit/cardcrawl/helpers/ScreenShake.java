// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

// The camera is not moved headless; a shake is only asked for.
public class ScreenShake {
    public enum ShakeIntensity {
        MED, HIGH
    }

    public enum ShakeDur {
        LONG
    }

    public void shake(ShakeIntensity intensity, ShakeDur dur, boolean vertical) {
    }
}
