/*
 * Checks the Lagavulin character: its starting deck, relic and stats, which damage plays the hit
 * animation, and the victory effect. The victory effect must be added only once and drawn centred
 * at any scale. Each test starts from Fixture.fight, which returns the character already placed in
 * a fight.
 */
package valteZo.aberration.characters;

import basemod.BaseMod;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.cards.lagavulin.Defend_L;
import valteZo.aberration.cards.lagavulin.Dormancy;
import valteZo.aberration.cards.lagavulin.PawPick;
import valteZo.aberration.cards.lagavulin.Strike_L;
import valteZo.aberration.relics.TinyShell;
import valteZo.aberration.vfx.VictoryEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The Lagavulin character.
class CharacterTest {
    @Test
    void newCharacterHasItsLoadout() {
        // Ten cards are four Strike_L, four Defend_L, Dormancy and PawPick. Every ID must also be
        // registered in BaseMod.cards, or the deck could not be built from these IDs.
        LagavulinCharacter p = Fixture.fight();
        List<String> deck = p.getStartingDeck();
        assertEquals(10, deck.size());
        assertEquals(4, Collections.frequency(deck, Strike_L.ID));
        assertEquals(4, Collections.frequency(deck, Defend_L.ID));
        assertTrue(deck.contains(Dormancy.ID) && deck.contains(PawPick.ID));
        assertTrue(deck.stream().allMatch(BaseMod.cards::containsKey));
        assertEquals(Collections.singletonList(TinyShell.ID), p.getStartingRelics());
        assertEquals(65, p.maxHealth);
        assertEquals(65, p.currentHealth);
        assertEquals(199, p.gold);
        assertEquals(3, p.energy.energyMaster);
        assertEquals(5, p.gameHandSize);
        assertTrue(p.getStartCardForEvent() instanceof Dormancy);
    }

    @Test
    void hitAnimationOnlyForDamagePastBlock() {
        ShelledParasite m = new ShelledParasite(0, 0);
        LagavulinCharacter p = Fixture.fight(m);
        // Trace: 5 block soaks the whole 5-damage hit, so the animation stays Idle_2. THORNS 4 and
        // HP_LOSS 4 then take health from 65 to 57 without the Hit animation. With 5 fresh block
        // an 8-damage hit lets 3 through, giving 54 and playing Hit.
        p.currentBlock = 5;
        p.damage(new DamageInfo(m, 5));
        assertEquals("Idle_2", p.state.getCurrent(0).getAnimation().getName());
        p.damage(new DamageInfo(m, 4, DamageInfo.DamageType.THORNS));
        p.damage(new DamageInfo(null, 4, DamageInfo.DamageType.HP_LOSS));
        assertEquals("Idle_2", p.state.getCurrent(0).getAnimation().getName());
        assertEquals(57, p.currentHealth);
        p.currentBlock = 5;
        p.damage(new DamageInfo(m, 8));
        assertEquals("Hit", p.state.getCurrent(0).getAnimation().getName());
        assertEquals(54, p.currentHealth);
    }

    @Test
    void victoryScreenGetsTheVictoryEffectOnce() {
        LagavulinCharacter p = Fixture.fight();
        ArrayList<AbstractGameEffect> effects = new ArrayList<>();
        // The effect list is updated twice but must hold one VictoryEffect, so repeated calls add
        // nothing more.
        p.updateVictoryEffects(effects);
        p.updateVictoryEffects(effects);
        assertEquals(1, effects.size());
        assertTrue(effects.get(0) instanceof VictoryEffect);
    }

    @Test
    void victoryEffectIsCentredAtAnyScale() {
        Fixture.fight();
        List<Float> centres = new ArrayList<>();
        // The subclass only records where each draw call would centre its image and draws nothing.
        // Two draw calls are expected.
        SpriteBatch sb = new SpriteBatch() {
            @Override
            public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
                // Scaled about its origin, the image is centred where x + originX lands.
                centres.add(x + originX);
            }
        };
        // Settings.scale is global, so the old value is restored in finally. 0.5 makes any
        // centring that ignores scale land off the middle.
        float scale = Settings.scale;
        try {
            Settings.scale = 0.5F;
            new VictoryEffect().render(sb);
        } finally {
            Settings.scale = scale;
        }
        assertEquals(Arrays.asList(Settings.WIDTH / 2.0F, Settings.WIDTH / 2.0F), centres);
    }
}
