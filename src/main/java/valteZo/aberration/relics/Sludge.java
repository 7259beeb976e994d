/*
 * Rare relic that, at battle start, gives each monster that is not dead or escaped 1 stack of this
 * mod's MeleeVulnerablePower, with the player as the source.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.MeleeVulnerablePower;

import java.util.stream.Collectors;

public class Sludge extends CustomRelic {
    public static final String ID = Aberration.makeID(Sludge.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/sludge.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/sludge_outline.png"));

    public Sludge() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.RARE, LandingSound.FLAT);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        // Monsters that are already dead or escaped are filtered out, so they get neither the
        // pop-up nor the power.
        for (AbstractMonster monster : AbstractDungeon.getCurrRoom().monsters.monsters.stream().filter(m -> !m.isDeadOrEscaped()).collect(Collectors.toList())) {
            // Pop-ups go to the top of the queue and powers to the bottom, so every pop-up plays
            // before any power is applied. The pop-ups play in reverse monster order.
            addToTop(new RelicAboveCreatureAction(monster, this));
            addToBot(new ApplyPowerAction(monster, AbstractDungeon.player, new MeleeVulnerablePower(monster, 1)));
        }
    }
}
