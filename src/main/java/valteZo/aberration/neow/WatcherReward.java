/*
 * Swaps the first Eruption card in the deck for a Bash, then grants a NoAnger blight whether or
 * not the swap happened.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.red.Bash;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.NoAnger;

import java.util.Optional;

public class WatcherReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[13];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[7];
    }

    @Override
    public void activate() {
        // Matches by exact card id and keeps only the first hit, so an upgraded Eruption still
        // matches but any extra copies stay in the deck.
        Optional<AbstractCard> eruption = AbstractDungeon.player.masterDeck.group.stream().filter(card -> card.cardID.equals("Eruption")).findFirst();
        if (eruption.isPresent()) {
            AbstractDungeon.player.masterDeck.removeCard(eruption.get());
            AbstractDungeon.player.masterDeck.addToBottom(new Bash());
        }
        new NoAnger().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
