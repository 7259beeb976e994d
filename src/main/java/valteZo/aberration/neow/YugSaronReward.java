/*
 * A Neow reward that costs a quarter of the player's max HP and, once that loss is taken, gives
 * them a HireYugSaron blight. The description and activate() compute the cost the same way, so the
 * text shows the amount that is actually lost.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.HireYugSaron;

// 尤格.索拉降临
public class YugSaronReward extends AberrationReward {
    @Override
    public String getDescription() {
        return String.format(uiStrings.EXTRA_TEXT[14], (int)(AbstractDungeon.player.maxHealth * 0.25f));
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        // The cast truncates, so 75 max HP gives 18.75, which becomes 18 in both the description
        // and the damage; HP_LOSS is the game's damage type for life loss as opposed to an attack.
        AbstractDungeon.player.damage(new DamageInfo(AbstractDungeon.player, (int)(AbstractDungeon.player.maxHealth * 0.25f), DamageInfo.DamageType.HP_LOSS));
        // The blight is added only after the damage call, at the index past the existing blights.
        new HireYugSaron().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
