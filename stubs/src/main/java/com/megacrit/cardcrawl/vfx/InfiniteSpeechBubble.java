// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

// A speech bubble that stays until it is removed.
public class InfiniteSpeechBubble extends AbstractGameEffect {
    public InfiniteSpeechBubble(float x, float y, String msg) {
    }

    @Override
    public void update() {
    }
}
