/*
 * When a Lagavulin starts combat asleep and the player is a LagavulinCharacter, queues a
 * ChooseOneAction offering three option cards: Sleep, Theft and Fight. This runs before the
 * monster's own pre-battle action; awake Lagavulins and other characters keep the stock behavior.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.watcher.ChooseOneAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.exordium.Lagavulin;

import valteZo.aberration.cards.optionCards.Fight;
import valteZo.aberration.cards.optionCards.Sleep;
import valteZo.aberration.cards.optionCards.Theft;
import valteZo.aberration.characters.LagavulinCharacter;

import java.util.ArrayList;

public class LagavulinPatch {
    @SpirePatch(clz = Lagavulin.class, method = "usePreBattleAction")
    public static class PatchUsePreBattleAction {
        public static void Prefix(Lagavulin lagavulin) {
            // asleep is private and read by reflection in a prefix, so the check sees its value
            // from before usePreBattleAction runs.
            boolean asleep = (Boolean) ReflectionHacks.getPrivate(lagavulin, Lagavulin.class, "asleep");
            if (asleep && AbstractDungeon.player instanceof LagavulinCharacter) {
                ArrayList<AbstractCard> options = new ArrayList<>();
                options.add(new Sleep());
                options.add(new Theft());
                options.add(new Fight());
                // addToBottom places the choice after any actions already queued.
                AbstractDungeon.actionManager.addToBottom(new ChooseOneAction(options));
            }
        }
    }
}
