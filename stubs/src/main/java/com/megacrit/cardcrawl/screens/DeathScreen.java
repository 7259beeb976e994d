// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens;

import com.megacrit.cardcrawl.monsters.MonsterGroup;

// Built when the player dies; nothing is drawn.
public class DeathScreen {
    public DeathScreen(MonsterGroup m) {
    }
}
