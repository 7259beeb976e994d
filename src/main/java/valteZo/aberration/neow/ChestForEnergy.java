/*
 * A Neow reward whose text and speech come from fixed uiStrings entries, and whose activate gives
 * the player the EnergyWithNoChest blight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.EnergyWithNoChest;

public class ChestForEnergy extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[9];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[5];
    }

    @Override
    public void activate() {
        // Energy comes on equip; TreasureRoomPatch keeps chests shut while the blight is held.
        new EnergyWithNoChest().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
