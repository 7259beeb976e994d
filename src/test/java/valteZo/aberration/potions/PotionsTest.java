/*
 * Drinks the Iron, Shell and MiniArt potions in one fight and checks the powers they grant, then
 * checks that the Artifact cancels the next debuff. Fixture.run drains the action queue after each
 * step, before any power is read.
 */
package valteZo.aberration.potions;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.ArtifactPower;
import com.megacrit.cardcrawl.powers.MetallicizePower;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

// Each potion drunk in a combat.
class PotionsTest {
    @Test
    void potionsGiveTheirPowersAndArtifactWardsOffADebuff() {
        AbstractMonster g = Fixture.dummyMonster(50);
        AbstractPlayer p = Fixture.fight(g);
        new IronPotion().use(p);
        new ShellPotion().use(p);
        new MiniArtPotion().use(p);
        Fixture.run();
        // Expected grants are Metallicize 3, Plated Armor 5 and Artifact 1.
        assertEquals(3, p.getPower(MetallicizePower.POWER_ID).amount);
        assertEquals(5, p.getPower(PlatedArmorPower.POWER_ID).amount);
        assertEquals(1, p.getPower(ArtifactPower.POWER_ID).amount);
        // Weak from the monster meets Artifact 1: the Weak never lands and the spent Artifact is
        // removed.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, g, new WeakPower(p, 2, true)));
        Fixture.run();
        assertFalse(p.hasPower(WeakPower.POWER_ID));
        assertFalse(p.hasPower(ArtifactPower.POWER_ID));
    }
}
