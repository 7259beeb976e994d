/*
 * Before a Shelled Parasite fight, offers a Lagavulin character who holds either shell relic a
 * choice between the Deal and Fight cards. Because this is a prefix, the ChooseOneAction is queued
 * at the bottom before anything the parasite's own usePreBattleAction adds.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.watcher.ChooseOneAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;

import valteZo.aberration.cards.optionCards.Deal;
import valteZo.aberration.cards.optionCards.Fight;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.relics.LargeShell;
import valteZo.aberration.relics.TinyShell;

import java.util.ArrayList;

public class ShelledParasitePatch
{
    @SpirePatch(clz=ShelledParasite.class, method="usePreBattleAction")
    public static class PatchUsePreBattleAction
    {
        public static void Prefix(ShelledParasite shelledParasite)
        {
            // The choice needs both the character check and one of the two relics, so any other
            // character never sees it.
            if ((AbstractDungeon.player.hasRelic(TinyShell.ID) || AbstractDungeon.player.hasRelic(LargeShell.ID)) && AbstractDungeon.player instanceof LagavulinCharacter)
            {
                ArrayList<AbstractCard> options = new ArrayList<>();
                options.add(new Deal());
                options.add(new Fight());

                AbstractDungeon.actionManager.addToBottom(new ChooseOneAction(options));
            }
        }
    }
}
