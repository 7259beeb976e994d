// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.core;

import com.megacrit.cardcrawl.audio.SoundMaster;
import com.megacrit.cardcrawl.characters.CharacterManager;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ScreenShake;
import com.megacrit.cardcrawl.localization.LocalizedStrings;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;

public class CardCrawlGame {
    /**
     * These are built when the class loads here, while the game builds them during startup.
     */
    public static LocalizedStrings languagePack = new LocalizedStrings();
    public static SoundMaster sound = new SoundMaster();
    public static ScreenShake screenShake = new ScreenShake();
    public static CharacterManager characterManager = new CharacterManager();
    public static MainMenuScreen mainMenuScreen;
    public static AbstractDungeon dungeon;
    // Seconds of the run clock; stopClock holds it.
    public static float playtime = 0.0F;
    public static boolean stopClock = false;
}
