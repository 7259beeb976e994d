/*
 * Checks three hidden relics: how right-clicks in the Neow room grant them, and what each changes
 * once owned. The first test fakes input with InputHelper.justClickedRight, hitbox hover flags and
 * a MockInput that holds the right button. It calls the click patches by hand and runs the mod's
 * queues so the grants complete. Its finally block restores the shared static input and floor
 * state. The other tests call relic hooks and dungeon patches directly with real monsters and
 * dungeons and a Random with a fixed seed.
 */
package valteZo.aberration.relics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.megacrit.cardcrawl.cards.colorless.TheBomb;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.dungeons.Exordium;
import com.megacrit.cardcrawl.dungeons.TheBeyond;
import com.megacrit.cardcrawl.dungeons.TheCity;
import com.megacrit.cardcrawl.helpers.EventHelper;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.monsters.beyond.Transient;
import com.megacrit.cardcrawl.monsters.beyond.WrithingMass;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;
import com.megacrit.cardcrawl.monsters.city.SnakePlant;
import com.megacrit.cardcrawl.monsters.exordium.AcidSlime_M;
import com.megacrit.cardcrawl.monsters.exordium.GremlinFat;
import com.megacrit.cardcrawl.monsters.exordium.GremlinWizard;
import com.megacrit.cardcrawl.monsters.exordium.SlaverRed;
import com.megacrit.cardcrawl.neow.NeowRoom;
import com.megacrit.cardcrawl.random.Random;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.relics.BurningBlood;
import com.megacrit.cardcrawl.relics.Ectoplasm;
import com.megacrit.cardcrawl.rewards.RewardItem;
import com.megacrit.cardcrawl.ui.panels.TopPanel;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.patches.AbstractCreaturePatch;
import valteZo.aberration.patches.AbstractDungeonPatch;
import valteZo.aberration.patches.AbstractRelicPatch;
import valteZo.aberration.patches.EventHelperPatch;
import valteZo.aberration.patches.TopPanelPatch;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The right-clicks that grant the hidden relics and what each one changes.
class HiddenRelicsTest {
    @Test
    void rightClicksInTheNeowRoomGrantTheHiddenRelicsAfterTheFirst() {
        GremlinFat gremlin = new GremlinFat(0.0F, 0.0F);
        AbstractPlayer p = Fixture.fight(new NeowRoom(), gremlin);
        AbstractRelic starter = new BurningBlood();
        // The starter is obtained first, and the hidden relics are checked against its place in
        // the list.
        starter.instantObtain();
        // This gold is already held when HiddenAberration2 arrives; the last check shows it adds
        // no max HP.
        p.gold = 99;
        Input oldInput = Gdx.input;
        try {
            InputHelper.justClickedRight = true;
            starter.hb.hovered = true;
            // A right-click on the hovered starter relic grants the first hidden relic once the
            // mod queues run.
            AbstractRelicPatch.PatchUpdateRelicPopupClick.Postfix(starter);
            Fixture.runModQueues(5);
            TopPanel topPanel = new TopPanel();
            topPanel.goldHb.hovered = true;
            // A right-click on the hovered gold display grants the second.
            TopPanelPatch.PatchUpdateTips.Postfix(topPanel);
            Fixture.runModQueues(5);
            Gdx.input = new MockInput() {
                @Override
                public boolean isButtonPressed(int button) {
                    // In libGDX, button 1 is the right mouse button, so this reports it held.
                    return button == 1;
                }
            };
            gremlin.hb.hovered = true;
            AbstractDungeon.floorNum = 1;
            // Held for two frames before the queue runs: still one relic.
            AbstractCreaturePatch.PatchRenderName.Prefix(gremlin);
            // The grant is checked on render while the right button is held; two frames before the
            // queue runs still grant just one relic.
            AbstractCreaturePatch.PatchRenderName.Prefix(gremlin);
            Fixture.runModQueues(5);
        } finally {
            InputHelper.justClickedRight = false;
            Gdx.input = oldInput;
            // Restored even if a step throws, since these are static values shared with other
            // tests.
            AbstractDungeon.floorNum = 0;
        }
        // Each goes in right after the first relic, so the latest is second.
        assertEquals(4, p.relics.size());
        assertTrue(p.relics.get(1) instanceof HiddenAberration3);
        assertTrue(p.relics.get(2) instanceof HiddenAberration2);
        assertTrue(p.relics.get(3) instanceof HiddenAberration);
        // The gold already held when it came gives no max HP.
        int maxHp = p.maxHealth;
        p.gainGold(1);
        // New gold gives max HP 1 for 1, while the 99 held beforehand gave none.
        assertEquals(maxHp + 1, p.maxHealth);
    }

    @Test
    void hiddenAberrationAddsRewardsForTheMonstersItNames() {
        Fixture.fight();
        HiddenAberration relic = new HiddenAberration();
        // A monster the relic does not name adds no reward.
        relic.onMonsterDeath(new SlaverRed(0.0F, 0.0F));
        assertTrue(AbstractDungeon.getCurrRoom().rewards.isEmpty());
        relic.onMonsterDeath(new AcidSlime_M(0.0F, 0.0F));
        relic.onMonsterDeath(new GremlinWizard(0.0F, 0.0F));
        // Rewards follow the order of the deaths: an Ectoplasm relic for AcidSlime_M, then a
        // single-card The Bomb reward for GremlinWizard.
        RewardItem ecto = AbstractDungeon.getCurrRoom().rewards.get(0);
        RewardItem bomb = AbstractDungeon.getCurrRoom().rewards.get(1);
        assertTrue(ecto.relic instanceof Ectoplasm);
        assertEquals(1, bomb.cards.size());
        assertTrue(bomb.cards.get(0) instanceof TheBomb);
    }

    @Test
    void hiddenAberration2TurnsGoldIntoMaxHpAndHpIntoDamage() {
        AbstractPlayer p = Fixture.fight();
        p.gold = 100;
        HiddenAberration2 relic = new HiddenAberration2();
        relic.instantObtain(p, 0, true);
        int maxHp = p.maxHealth;
        p.gainGold(50);
        // Gaining 50 gold adds 50 max HP and heals to full.
        assertEquals(maxHp + 50, p.maxHealth);
        assertEquals(p.maxHealth, p.currentHealth);
        p.loseGold(30);
        // Losing 30 gold takes 30 max HP back, a net gain of 20.
        assertEquals(maxHp + 20, p.maxHealth);
        // Damage 10 stays 10 at the HP reached here, becomes 15 at 600 HP and 20 at 1000 HP.
        assertEquals(10.0F, relic.atDamageModify(10.0F, null));
        p.currentHealth = 600;
        assertEquals(15.0F, relic.atDamageModify(10.0F, null));
        p.currentHealth = 1000;
        assertEquals(20.0F, relic.atDamageModify(10.0F, null));
    }

    @Test
    void hiddenAberration3FixesEncountersAndTurnsUnknownRoomsIntoFights() throws Exception {
        AbstractPlayer p = Fixture.fight();
        Random rng = new Random(0L);
        // Without the relic the roll patch returns empty and the game rolls as usual.
        assertFalse(EventHelperPatch.PatchRoll.Insert(rng).isPresent());
        new HiddenAberration3().instantObtain(p, 0, true);
        AbstractDungeon.monsterList.clear();
        AbstractDungeon.monsterList.addAll(Collections.nCopies(14, "x"));
        // With 14 entries left in monsterList, the room-creation patch returns empty after the
        // transition.
        AbstractDungeonPatch.PatchNextRoomTransition.Prefix(null, null);
        assertFalse(AbstractDungeonPatch.PatchGetMonsterForRoomCreation.Prefix(new Exordium()).isPresent());

        AbstractDungeon.monsterList.remove(0);
        // With 13 left, the next transition turns on fixed encounters.
        AbstractDungeonPatch.PatchNextRoomTransition.Prefix(null, null);
        // Calls in a row alternate between two fixed encounters for each act.
        assertTrue(first(new Exordium()) instanceof AcidSlime_M);
        assertTrue(first(new Exordium()) instanceof GremlinFat);
        // The toggle carries over between acts.
        assertTrue(first(new TheCity()) instanceof ShelledParasite);
        assertTrue(first(new TheCity()) instanceof SnakePlant);
        assertTrue(first(new TheBeyond()) instanceof WrithingMass);
        assertTrue(first(new TheBeyond()) instanceof Transient);

        assertEquals(EventHelper.RoomResult.MONSTER, EventHelperPatch.PatchRoll.Insert(rng).get());
        Field chance = EventHelper.class.getDeclaredField("MONSTER_CHANCE");
        chance.setAccessible(true);
        // MONSTER_CHANCE is private, so reflection reads it and checks it is 0.6.
        assertEquals(0.6F, chance.getFloat(null));
        // A relic with the ID "Juzu Bracelet" makes the same roll give EVENT.
        new AbstractRelic("Juzu Bracelet", "", AbstractRelic.RelicTier.COMMON, AbstractRelic.LandingSound.FLAT) {
        }.instantObtain(p, 1, false);
        assertEquals(EventHelper.RoomResult.EVENT, EventHelperPatch.PatchRoll.Insert(rng).get());
        // monsterList is static, so it is emptied for later tests.
        AbstractDungeon.monsterList.clear();
    }

    private static Object first(AbstractDungeon dungeon) {
        // get() fails the test if the patch returns empty; otherwise the first monster of the
        // group is returned.
        MonsterGroup group = AbstractDungeonPatch.PatchGetMonsterForRoomCreation.Prefix(dungeon).get();
        return group.monsters.get(0);
    }
}
