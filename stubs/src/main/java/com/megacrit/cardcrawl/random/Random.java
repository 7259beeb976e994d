// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.random;

import com.badlogic.gdx.math.RandomXS128;

public class Random {
    public RandomXS128 random;

    public Random(Long seed) {
        random = new RandomXS128(seed);
    }

    // From 0 to range, both included.
    public int random(int range) {
        // Unlike the game, no call counter is kept.
        return random.nextInt(range + 1);
    }
}
