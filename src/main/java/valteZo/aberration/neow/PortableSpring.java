/*
 * Grants eight fixed base-game relics in one activation and removes seven of them from the rare,
 * common or uncommon pool they come from.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.BirdFacedUrn;
import com.megacrit.cardcrawl.relics.BloodVial;
import com.megacrit.cardcrawl.relics.BurningBlood;
import com.megacrit.cardcrawl.relics.EternalFeather;
import com.megacrit.cardcrawl.relics.MagicFlower;
import com.megacrit.cardcrawl.relics.MeatOnTheBone;
import com.megacrit.cardcrawl.relics.Pantograph;
import com.megacrit.cardcrawl.relics.ToyOrnithopter;

public class PortableSpring extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[36];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[25];
    }

    @Override
    public void activate() {
        // Each grant is followed by removing that id from its pool, so later random rolls cannot
        // offer a duplicate.
        new MagicFlower().instantObtain();
        AbstractDungeon.rareRelicPool.remove(MagicFlower.ID);
        new BloodVial().instantObtain();
        AbstractDungeon.commonRelicPool.remove(BloodVial.ID);
        // Burning Blood is the only grant with no pool removal after it, since it is a starter
        // relic and not part of those three pools.
        new BurningBlood().instantObtain();
        new MeatOnTheBone().instantObtain();
        AbstractDungeon.uncommonRelicPool.remove(MeatOnTheBone.ID);
        new Pantograph().instantObtain();
        AbstractDungeon.uncommonRelicPool.remove(Pantograph.ID);
        new ToyOrnithopter().instantObtain();
        AbstractDungeon.commonRelicPool.remove(ToyOrnithopter.ID);
        new EternalFeather().instantObtain();
        AbstractDungeon.uncommonRelicPool.remove(EternalFeather.ID);
        new BirdFacedUrn().instantObtain();
        AbstractDungeon.rareRelicPool.remove(BirdFacedUrn.ID);
    }
}
