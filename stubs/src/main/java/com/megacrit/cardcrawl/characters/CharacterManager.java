// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.characters;

public class CharacterManager {
    // No save files exist in the stand-in unless a test says so.
    public boolean saveFileExists = false;

    public boolean anySaveFileExists() {
        return saveFileExists;
    }
}
