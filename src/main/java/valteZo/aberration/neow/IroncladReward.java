/*
 * Replaces the Burning Blood starter relic with one relic picked from each of four fixed groups,
 * named after the four base-game characters. Selection runs through the shared
 * Aberration.relicSelectScreen: addRelic opens the screen for one group at a time, and the third
 * callback passed to open recurses to the next group index. Picks build up in a single list and
 * are obtained together only once the index reaches the number of groups, so nothing is granted
 * partway through the sequence.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.relics.ChampionsBelt;
import com.megacrit.cardcrawl.relics.CharonsAshes;
import com.megacrit.cardcrawl.relics.CloakClasp;
import com.megacrit.cardcrawl.relics.Damaru;
import com.megacrit.cardcrawl.relics.DataDisk;
import com.megacrit.cardcrawl.relics.Duality;
import com.megacrit.cardcrawl.relics.EmotionChip;
import com.megacrit.cardcrawl.relics.GoldPlatedCables;
import com.megacrit.cardcrawl.relics.GoldenEye;
import com.megacrit.cardcrawl.relics.MagicFlower;
import com.megacrit.cardcrawl.relics.NinjaScroll;
import com.megacrit.cardcrawl.relics.PaperCrane;
import com.megacrit.cardcrawl.relics.PaperFrog;
import com.megacrit.cardcrawl.relics.RedSkull;
import com.megacrit.cardcrawl.relics.SelfFormingClay;
import com.megacrit.cardcrawl.relics.SneckoSkull;
import com.megacrit.cardcrawl.relics.SymbioticVirus;
import com.megacrit.cardcrawl.relics.TeardropLocket;
import com.megacrit.cardcrawl.relics.TheSpecimen;
import com.megacrit.cardcrawl.relics.Tingsha;
import com.megacrit.cardcrawl.relics.ToughBandages;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.List;

public class IroncladReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[10];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        // The starter relic is removed by its id string before any choice is offered.
        AbstractDungeon.player.loseRelic("Burning Blood");
        // Fresh relic instances are built on every activation; the four groups hold 6, 6, 4 and 5
        // relics.
        List<AbstractRelic> ironcladRelics = new ArrayList<>();
        List<AbstractRelic> silentRelics = new ArrayList<>();
        List<AbstractRelic> defectRelics = new ArrayList<>();
        List<AbstractRelic> watcherRelics = new ArrayList<>();
        ironcladRelics.add(new RedSkull());
        ironcladRelics.add(new PaperFrog());
        ironcladRelics.add(new SelfFormingClay());
        ironcladRelics.add(new ChampionsBelt());
        ironcladRelics.add(new CharonsAshes());
        ironcladRelics.add(new MagicFlower());
        silentRelics.add(new SneckoSkull());
        silentRelics.add(new NinjaScroll());
        silentRelics.add(new PaperCrane());
        silentRelics.add(new TheSpecimen());
        silentRelics.add(new ToughBandages());
        silentRelics.add(new Tingsha());
        defectRelics.add(new DataDisk());
        defectRelics.add(new SymbioticVirus());
        defectRelics.add(new GoldPlatedCables());
        defectRelics.add(new EmotionChip());
        watcherRelics.add(new Damaru());
        watcherRelics.add(new Duality());
        watcherRelics.add(new TeardropLocket());
        watcherRelics.add(new CloakClasp());
        watcherRelics.add(new GoldenEye());
        List<AbstractRelic> selectedRelics = new ArrayList<>();
        // The order of these adds sets the order in which the selection screens open.
        List<List<AbstractRelic>> relicGroup = new ArrayList<>();
        relicGroup.add(ironcladRelics);
        relicGroup.add(silentRelics);
        relicGroup.add(defectRelics);
        relicGroup.add(watcherRelics);
        // Starts the chain at group 0 with an empty selection list.
        addRelic(relicGroup,selectedRelics,0);
    }

    /**
     * Recursive step where index is the group to show next, and index equal to relics.size() means
     * every group has been visited. With four groups the calls run 0, 1, 2, 3, and the call with
     * index 4 obtains the picks.
     */
    private void addRelic(List<List<AbstractRelic>> relics, List<AbstractRelic> selectedRelics,int index) {
        if (index == relics.size()) {
            // This is the only place picks are obtained, in the order their groups were shown.
            selectedRelics.forEach(AbstractRelic::instantObtain);
            // Marks the screen done after the final grant.
            Aberration.relicSelectScreen.isDone = true;
            return;
        }
        // The second callback records the chosen relic and flags the screen done; the third
        // advances to index + 1.
        Aberration.relicSelectScreen.open(relics.get(index), (relic) -> {
            selectedRelics.add(relic);
            Aberration.relicSelectScreen.isDone = true;
        }, () -> addRelic(relics,selectedRelics,index + 1));
    }
}
