// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.charSelect;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

public class CharacterOption {
    public AbstractPlayer c;
    public boolean selected = false;

    /**
     * Name and image paths are ignored; the game loads them.
     */
    public CharacterOption(String optionName, AbstractPlayer c, String buttonUrl, String portraitUrl) {
        this.c = c;
    }
}
