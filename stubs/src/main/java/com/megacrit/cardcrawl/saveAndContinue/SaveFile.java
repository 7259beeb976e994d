// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.saveAndContinue;

// Only named as a parameter type by a patch.
public class SaveFile {
}
