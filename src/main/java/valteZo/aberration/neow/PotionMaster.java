/*
 * Grants Sacred Bark, Potion Belt, WhiteBeast, Toy Ornithopter and Cauldron, then removes each of
 * those five ids from its boss, common, uncommon or shop pool.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.Cauldron;
import com.megacrit.cardcrawl.relics.PotionBelt;
import com.megacrit.cardcrawl.relics.SacredBark;
import com.megacrit.cardcrawl.relics.ToyOrnithopter;
import com.megacrit.cardcrawl.relics.WhiteBeast;

public class PotionMaster extends AberrationReward{
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[34];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[23];
    }

    @Override
    public void activate() {
        new SacredBark().instantObtain();
        new PotionBelt().instantObtain();
        new WhiteBeast().instantObtain();
        new ToyOrnithopter().instantObtain();
        new Cauldron().instantObtain();
        // Removals run after all grants, and each id is taken from the one pool matching its tier;
        // for example, Cauldron comes out of the shop pool.
        AbstractDungeon.bossRelicPool.remove(SacredBark.ID);
        AbstractDungeon.commonRelicPool.remove(PotionBelt.ID);
        AbstractDungeon.uncommonRelicPool.remove(WhiteBeast.ID);
        AbstractDungeon.commonRelicPool.remove(ToyOrnithopter.ID);
        AbstractDungeon.shopRelicPool.remove(Cauldron.ID);
    }
}
