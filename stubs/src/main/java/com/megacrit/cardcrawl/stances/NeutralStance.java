// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.stances;

public class NeutralStance extends AbstractStance {
    public static final String STANCE_ID = "Neutral";

    public NeutralStance() {
        ID = STANCE_ID;
    }
}
