// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class CardStrings {
    public String NAME;
    public String DESCRIPTION;
    public String UPGRADE_DESCRIPTION;
    public String[] EXTENDED_DESCRIPTION;
}
