// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

import com.megacrit.cardcrawl.ui.DialogWord;

public class SpeechTextEffect extends AbstractGameEffect {
    public SpeechTextEffect(float x, float y, float duration, String msg, DialogWord.AppearEffect a) {
    }
}
