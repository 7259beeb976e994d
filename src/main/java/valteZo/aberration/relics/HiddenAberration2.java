/*
 * Special relic that links max HP to gold. counter holds the last gold total seen; it is set on
 * equip and refreshed after every gain or loss. Each change moves max HP by the same difference.
 * Damage from cards is scaled by current health, and the relic pulses while current health is 500
 * or more.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.Aberration;

public class HiddenAberration2 extends CustomRelic {
    public static final String ID = Aberration.makeID(HiddenAberration2.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/HiddenAberration2.png"));

    public HiddenAberration2() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.FLAT);
    }

    @Override
    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void onEquip() {
        counter = AbstractDungeon.player.gold;
    }

    @Override
    public void onGainGold() {
        // Example: counter 100 and gold now 150 raises max HP by 50, and counter becomes 150. A
        // difference of zero or less changes nothing.
        int amount = AbstractDungeon.player.gold - counter;
        if (amount > 0) {
            flash();
            AbstractDungeon.player.increaseMaxHp(amount, true);
        }
        counter = AbstractDungeon.player.gold;
        // The threshold uses current health, not max HP. The pulse starts here only on a gold gain
        // and stops only on a loss.
        if (AbstractDungeon.player.currentHealth >= 500) {
            beginLongPulse();
        }
    }

    @Override
    public void onLoseGold() {
        int amount = counter - AbstractDungeon.player.gold;
        if (amount > 0) {
            flash();
            AbstractDungeon.player.decreaseMaxHealth(amount);
        }
        counter = AbstractDungeon.player.gold;
        if (AbstractDungeon.player.currentHealth < 500) {
            stopPulse();
        }
    }

    @Override
    public float atDamageModify(float damage, AbstractCard c) {
        // The highest tier is checked first, so 1000 or more gets 2x rather than 1.5x. For
        // example, 12 damage at 600 health becomes 18.
        if (AbstractDungeon.player.currentHealth >= 1000) {
            return damage * 2F;
        } else if (AbstractDungeon.player.currentHealth >= 500) {
            return damage * 1.5F;
        } else {
            return damage;
        }
    }
}
