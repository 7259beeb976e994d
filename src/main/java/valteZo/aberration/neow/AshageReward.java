/*
 * Common starting reward that costs a quarter of maximum health and grants the HireAshage blight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.HireAshage;

public class AshageReward extends AberrationReward {
    @Override
    public String getDescription() {
        // Truncated to an int the same way as in activate, so the shown cost matches: 75 max
        // health gives 18.
        return String.format(uiStrings.EXTRA_TEXT[28], (int)(AbstractDungeon.player.maxHealth * 0.25f));
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate(){
        // HP_LOSS damage is not reduced by block.
        AbstractDungeon.player.damage(
                new DamageInfo(AbstractDungeon.player, (int)(AbstractDungeon.player.maxHealth * 0.25f), DamageInfo.DamageType.HP_LOSS));
        new HireAshage().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
