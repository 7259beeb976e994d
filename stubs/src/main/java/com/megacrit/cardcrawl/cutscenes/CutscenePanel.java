// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cutscenes;

// One picture of the ending cutscene; it is never shown headless, so nothing is loaded.
public class CutscenePanel {
    public CutscenePanel(String imgUrl, String sfx) {
    }

    public CutscenePanel(String imgUrl) {
    }
}
