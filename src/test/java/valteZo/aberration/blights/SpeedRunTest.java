/*
 * Covers the speed-run blight and the limited save and load. In speed-run mode
 * CardCrawlGame.playtime holds the time remaining, and the Neow patch or onEquip sets it by class
 * and ascension. The top panel update prefix counts it down once a battle has started, and a
 * door-unlock correction adds time back over later frames. Each reload costs a growing penalty,
 * and the blight kills the player at zero. A save-field check counts reloads in and out of battle
 * as blight counters and ends the run past the limit.
 */
package valteZo.aberration.blights;

import basemod.BaseMod;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.neow.NeowEvent;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.screens.DoorUnlockScreen;
import com.megacrit.cardcrawl.vfx.InfiniteSpeechBubble;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import valteZo.aberration.Aberration;
import valteZo.aberration.Fixture;
import valteZo.aberration.cards.Ansuz;
import valteZo.aberration.cards.Ashage;
import valteZo.aberration.cards.Cthun;
import valteZo.aberration.cards.YugSaron;
import valteZo.aberration.neow.LimitedSL;
import valteZo.aberration.patches.AbstractDungeonPatch;
import valteZo.aberration.patches.NeowEventPatch;
import valteZo.aberration.patches.SaveLoadCheck;
import valteZo.aberration.patches.TopPanelPatch;

import com.megacrit.cardcrawl.cards.colorless.TheBomb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Speed-run mode (clock, reload penalty, death at zero) and the limited save and load.
class SpeedRunTest {
    private AbstractPlayer p;

    @BeforeEach
    void setUp() {
        p = Fixture.fight();
        // Ascension 20 is the level at which the Ironclad budget of 2100 is checked below.
        AbstractDungeon.ascensionLevel = 20;
        // The reload count lives in the mod's saves and TopPanelPatch.correct is static, so both
        // are zeroed before each test.
        Aberration.saves.setInt("slTimes", 0);
        TopPanelPatch.correct = 0.0F;
    }

    @AfterEach
    void tearDown() {
        // Both fields are static, so they are put back for the tests that follow. The Neow path
        // sets stopClock to true.
        AbstractDungeon.ascensionLevel = 0;
        CardCrawlGame.stopClock = false;
    }

    // Frames of the dungeon update at 60 per second.
    private static void frames(int n) {
        // Each prefix call runs with a frame time of 1/60 s, so 60 calls make one second of game
        // time.
        Fixture.withFrameTime(1.0F / 60.0F, () -> {
            for (int i = 0; i < n; i++) {
                TopPanelPatch.PatchUpdate.Prefix(null);
            }
        });
    }

    @Test
    void neowGrantsSpeedRunAndPurgesGodCardsWithBudgetByClassAndAscension() {
        // The live and source colorless pools each get the four mod cards plus TheBomb, five cards
        // per pool.
        AbstractDungeon.colorlessCardPool.clear();
        AbstractDungeon.srcColorlessCardPool.clear();
        for (com.megacrit.cardcrawl.cards.CardGroup pool : new com.megacrit.cardcrawl.cards.CardGroup[]{
                AbstractDungeon.colorlessCardPool, AbstractDungeon.srcColorlessCardPool}) {
            pool.addToTop(new YugSaron());
            pool.addToTop(new Ashage());
            pool.addToTop(new Ansuz());
            pool.addToTop(new Cthun());
            pool.addToTop(new TheBomb());
        }
        Aberration.saves.setBool("aberrationMode", false);
        Aberration.saves.setBool("speedRunMode", false);
        // With speed-run mode off in the saves, the Neow constructor patch grants no blight and
        // keeps all five cards.
        NeowEventPatch.PatchConstructor.Insert(new NeowEvent(false), false);
        assertFalse(p.hasBlight(SpeedRunMode.ID));
        assertEquals(5, AbstractDungeon.colorlessCardPool.size());

        Aberration.saves.setBool("speedRunMode", true);
        p.chosenClass = AbstractPlayer.PlayerClass.IRONCLAD;
        // For the Ironclad at ascension 20, the budget is 2100 s, the game's own clock is stopped,
        // and both pools drop to one card.
        NeowEventPatch.PatchConstructor.Insert(new NeowEvent(false), false);
        assertTrue(p.hasBlight(SpeedRunMode.ID));
        assertEquals(2100.0F, CardCrawlGame.playtime);
        assertTrue(CardCrawlGame.stopClock);
        assertEquals(1, AbstractDungeon.colorlessCardPool.size());
        assertEquals(1, AbstractDungeon.srcColorlessCardPool.size());
        // The newest effect must be the speech bubble that the patch adds.
        assertTrue(AbstractDungeon.effectList.get(AbstractDungeon.effectList.size() - 1) instanceof InfiniteSpeechBubble);
        // The flag is turned off again so the saved value does not carry into later checks.
        Aberration.saves.setBool("speedRunMode", false);

        p.chosenClass = AbstractPlayer.PlayerClass.THE_SILENT;
        AbstractDungeon.ascensionLevel = 10;
        // onEquip alone sets the budget: the Silent at ascension 10 also gets 2100, the Defect at
        // 20 gets 2400 and the Lagavulin class gets 1800.
        new SpeedRunMode().onEquip();
        assertEquals(2100.0F, CardCrawlGame.playtime);
        p.chosenClass = AbstractPlayer.PlayerClass.DEFECT;
        AbstractDungeon.ascensionLevel = 20;
        new SpeedRunMode().onEquip();
        assertEquals(2400.0F, CardCrawlGame.playtime);
        p.chosenClass = AbstractPlayer.PlayerClass.LAGAVULIN;
        new SpeedRunMode().onEquip();
        assertEquals(1800.0F, CardCrawlGame.playtime);
    }

    @Test
    void clockRunsOnlyFromTheFirstBattleAndDoorCorrectionDrains() {
        p.chosenClass = AbstractPlayer.PlayerClass.IRONCLAD;
        SpeedRunMode blight = new SpeedRunMode();
        blight.instantObtain(p, 0, true);
        CardCrawlGame.playtime = 1000.0F;
        // The blight is held but no battle has started, so 60 frames leave the clock at 1000.
        frames(60);
        assertEquals(1000.0F, CardCrawlGame.playtime);
        blight.atBattleStart();
        frames(60);
        // After atBattleStart, one second of frames takes 2 s off: 1000 - 60 * 2/60 = 998.
        assertEquals(998.0F, CardCrawlGame.playtime, 0.01F);

        // The boolean decides the outcome: false adds no correction, while true adds 360 s and
        // also writes it to the saves as correctTime.
        TopPanelPatch.PatchOpen.Prefix(new DoorUnlockScreen(), false);
        assertEquals(0.0F, TopPanelPatch.correct);
        TopPanelPatch.PatchOpen.Prefix(new DoorUnlockScreen(), true);
        assertEquals(360.0F, TopPanelPatch.correct);
        assertEquals(360.0F, Aberration.saves.getFloat("correctTime"));
        // Over 361 frames the whole 360 s is added back while the clock keeps losing 2 s per
        // second. That gives 998 + 360 - 361 * 2/60 ≈ 1345.97, and the correction is used up to 0.
        frames(361);
        assertEquals(998.0F + 360.0F - 361 * 2.0F / 60.0F, CardCrawlGame.playtime, 0.05F);
        assertEquals(0.0F, TopPanelPatch.correct);
    }

    @Test
    void reloadPenaltyFollowsTheSavedCountAndDeathComesAtZero() {
        SpeedRunMode blight = new SpeedRunMode();
        blight.instantObtain(p, 0, true);
        Aberration.saves.setInt("slTimes", 2);
        CardCrawlGame.playtime = 1000.0F;
        // The argument 7 is not used. The counter becomes the saved count plus one (2 + 1 = 3), 3
        // is saved, and 180 s comes off the clock (1000 - 180 = 820).
        blight.setCounter(7);
        assertEquals(820.0F, CardCrawlGame.playtime);
        assertEquals(3, blight.counter);
        assertEquals(3, Aberration.saves.getInt("slTimes"));
        assertTrue(blight.description.contains("180"));
        Aberration.saves.setInt("slTimes", 10);
        // With ten earlier reloads the penalty is 3600 s, more than the 820 left, so playtime is
        // held at 0 instead of going negative.
        blight.setCounter(0);
        assertEquals(0.0F, CardCrawlGame.playtime);
        assertTrue(blight.description.contains("3600"));

        // 3725.5 s reads 1:02:05.500; a negative time gets a sign.
        assertEquals("1:02:05.500", TopPanelPatch.PatchFormatHMSM.Prefix(3725.5F).get());
        assertEquals("-1:05.250", TopPanelPatch.PatchFormatHMSM.Prefix(-65.25F).get());

        AbstractDungeon.deathScreen = null;
        // At zero time, update kills the player and opens the death screen.
        blight.update();
        assertTrue(p.isDead);
        assertNotNull(AbstractDungeon.deathScreen);
        AbstractDungeon.deathScreen = null;
        // A second update with the player already dead opens no new death screen.
        blight.update();
        assertNull(AbstractDungeon.deathScreen);

        p.blights.clear();
        // With no blights held, the format prefix returns empty and supplies no string.
        assertFalse(TopPanelPatch.PatchFormatHMSM.Prefix(1.0F).isPresent());
    }

    @Test
    void limitedSaveAndLoadCountsFightReloadsAndEndsTheRunPastTheLimit() {
        // The check is looked up under the ID it was registered with in BaseMod's save fields.
        SaveLoadCheck check = (SaveLoadCheck) BaseMod.saveFields.get(Aberration.makeID("SLCheck"));
        AbstractDungeon.nextRoom = AbstractDungeon.currMapNode;
        // Before LimitedSL is activated, a load in battle adds no SLinBattle blight.
        check.onLoad(true);
        assertFalse(p.hasBlight(SLinBattle.ID));

        new LimitedSL().activate();
        // onSave returns true here, and false once the room is COMPLETE at the end of the test.
        assertTrue(check.onSave());
        // Loads outside battle raise the SLoutBattle counter to 2 without adding SLinBattle or
        // touching the speed-run reload count.
        check.onLoad(false);
        check.onLoad(false);
        assertEquals(2, p.getBlight(SLoutBattle.ID).counter);
        assertFalse(p.hasBlight(SLinBattle.ID));
        assertEquals(0, Aberration.saves.getInt("slTimes"));

        // Each reload restores a save that may predate the blight: the count still goes on.
        for (int i = 1; i <= SLinBattle.LIMIT; i++) {
            // The count still rises although the blight is removed before each load, so the count
            // is kept outside the blight object.
            p.blights.removeIf(b -> b instanceof SLinBattle);
            check.onLoad(true);
            // Each load is followed by a room transition, and up to the limit the player survives
            // it.
            AbstractDungeonPatch.PatchNextRoomTransition.Insert(null, null);
            assertFalse(p.isDead);
        }
        assertEquals(3, p.getBlight(SLinBattle.ID).counter);
        SLinBattle restored = new SLinBattle();
        // setCounter(1) does not set 1. The stored count wins, so a blight rebuilt from a save
        // still shows 3.
        restored.setCounter(1);
        assertEquals(3, restored.counter);

        check.onLoad(true);
        AbstractDungeonPatch.PatchNextRoomTransition.Insert(null, null);
        // One load past the limit followed by the transition ends the run: the player is dead and
        // the death screen is up.
        assertTrue(p.isDead);
        assertNotNull(AbstractDungeon.deathScreen);

        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
        // Once the room is complete, saving is refused.
        assertFalse(check.onSave());
    }
}
