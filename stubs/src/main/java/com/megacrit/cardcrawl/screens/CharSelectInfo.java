// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

import java.util.ArrayList;

// A character's starting loadout.
public class CharSelectInfo {
    public String name;
    public String flavorText;
    public int currentHp;
    public int maxHp;
    public int maxOrbs;
    public int gold;
    public int cardDraw;
    public AbstractPlayer player;
    public ArrayList<String> relics;
    public ArrayList<String> deck;
    public boolean resumeGame;

    public CharSelectInfo(String name, String flavorText, int currentHp, int maxHp, int maxOrbs, int gold, int cardDraw,
                          AbstractPlayer player, ArrayList<String> relics, ArrayList<String> deck, boolean resumeGame) {
        this.name = name;
        this.flavorText = flavorText;
        this.currentHp = currentHp;
        this.maxHp = maxHp;
        this.maxOrbs = maxOrbs;
        this.gold = gold;
        this.cardDraw = cardDraw;
        this.player = player;
        this.relics = relics;
        this.deck = deck;
        this.resumeGame = resumeGame;
    }
}
