// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

// A speech bubble that stays until it is removed.
public class InfiniteSpeechBubble extends AbstractGameEffect {
    // Kept so the words said can be read back.
    public final String msg;

    public InfiniteSpeechBubble(float x, float y, String msg) {
        this.msg = msg;
    }

    @Override
    public void update() {
    }
}
