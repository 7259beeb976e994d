/*
 * Swaps the Zap and Dualcast starter cards for Claw and Steam Barrier, then grants a Refactor
 * blight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.cards.blue.Claw;
import com.megacrit.cardcrawl.cards.blue.SteamBarrier;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.Refactor;

public class RefactorReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[18];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[10];
    }

    @Override
    public void activate() {
        // Each call removes the first copy matching the id. If the deck holds neither card, Claw
        // and Steam Barrier are still added.
        AbstractDungeon.player.masterDeck.removeCard("Zap");
        AbstractDungeon.player.masterDeck.removeCard("Dualcast");
        AbstractDungeon.player.masterDeck.addToBottom(new Claw());
        AbstractDungeon.player.masterDeck.addToBottom(new SteamBarrier());
        new Refactor().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
