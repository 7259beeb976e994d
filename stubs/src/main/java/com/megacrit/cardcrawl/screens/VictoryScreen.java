// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens;

import com.megacrit.cardcrawl.monsters.MonsterGroup;

// Built when the run is won; nothing is drawn.
public class VictoryScreen {
    public VictoryScreen(MonsterGroup m) {
    }
}
