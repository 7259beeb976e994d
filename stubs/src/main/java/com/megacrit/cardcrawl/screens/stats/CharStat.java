// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.stats;

import com.megacrit.cardcrawl.core.CardCrawlGame;

public class CharStat {
    // TEXT[24] formats hours, minutes, seconds; TEXT[25] minutes, seconds.
    public static final String[] TEXT = CardCrawlGame.languagePack.getUIString("CharStat").TEXT;

    public static String formatHMSM(float t) {
        int total = (int) t;
        int ms = (int) ((t - total) * 1000);
        int h = total / 3600;
        int m = total / 60 % 60;
        int s = total % 60;
        String res = h > 0 ? String.format(TEXT[24], h, m, s) : String.format(TEXT[25], m, s);
        return res + String.format(".%03d", ms);
    }
}
