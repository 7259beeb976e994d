/*
 * A common relic that cancels one attack hit per combat. It keeps a used flag that is cleared at
 * each battle start and set the first time it turns damage to zero.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.DamageInfo;

import valteZo.aberration.Aberration;

/**
 * Softens the first attack that gets through the player's Block in each combat to nothing.
 */
public class Cotton extends CustomRelic {
    public static final String ID = Aberration.makeID(Cotton.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/cotton.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/cotton_outline.png"));
    /**
     * Starts false, so the first combat works even before atBattleStart has run.
     */
    private boolean used = false;

    public Cotton() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.COMMON, LandingSound.FLAT);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        // Cleared at every combat's start, so an unused charge does not carry over and a used one
        // comes back.
        used = false;
    }

    @Override
    public int onAttackedToChangeDamage(DamageInfo info, int damageAmount) {
        // Only owned, normal (attack) damage left after Block uses it up.
        if (!used && damageAmount > 0 && info.owner != null && info.type == DamageInfo.DamageType.NORMAL) {
            // Set before returning, so later hits in the same combat, even in the same action, go
            // through unchanged.
            used = true;
            flash();
            return 0;
        }
        return damageAmount;
    }
}
