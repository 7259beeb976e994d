/*
 * When equipped, gives the player three egg relics at once, takes their IDs out of the uncommon
 * relic pool so that pool cannot roll them again, and upgrades every card in the master deck.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.relics.FrozenEgg2;
import com.megacrit.cardcrawl.relics.MoltenEgg2;
import com.megacrit.cardcrawl.relics.ToxicEgg2;

import valteZo.aberration.Aberration;

public class WithDivineHelpBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID("WithDivineHelpBlight");
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public WithDivineHelpBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        increment = 0;
    }

    @Override
    public void onEquip() {
        flash();
        new MoltenEgg2().instantObtain();
        new ToxicEgg2().instantObtain();
        new FrozenEgg2().instantObtain();
        // These entries are removed by string ID. If a string does not match the pool's entry,
        // nothing is removed.
        AbstractDungeon.uncommonRelicPool.remove("Molten Egg 2");
        AbstractDungeon.uncommonRelicPool.remove("Toxic Egg 2");
        AbstractDungeon.uncommonRelicPool.remove("Frozen Egg 2");
        // Runs the upgrade of each card in the master deck. The cards in this code return early
        // from upgrade() when already upgraded, so they never upgrade twice.
        AbstractDungeon.player.masterDeck.group.forEach(AbstractCard::upgrade);
    }
}
