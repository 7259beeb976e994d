// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.neow;

import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.random.Random;
import com.megacrit.cardcrawl.vfx.InfiniteSpeechBubble;

public class NeowEvent extends AbstractEvent {
    public static final String[] OPTIONS = CardCrawlGame.languagePack.getEventString("Neow Event").OPTIONS;
    public static Random rng;

    private int screenNum = 0;
    // Bosses slain on this profile: none is recorded here.
    private int bossCount = 0;

    public NeowEvent(boolean isDone) {
        roomEventText.addDialogOption(OPTIONS[0]);
    }

    private void dismissBubble() {
        AbstractDungeon.effectList.removeIf(e -> e instanceof InfiniteSpeechBubble);
    }

    // The game's own blessings are not stood in for: any press leaves.
    @Override
    protected void buttonEffect(int buttonPressed) {
        openMap();
    }
}
