/*
 * Puts every entry of BaseMod.saveFields through a save and a load with Gson. Each onSave result
 * is turned into JSON, the live state is reset, and each onLoad gets the JSON back, parsed as that
 * field's savedType. It then publishes the start-game event twice to show what a new run keeps or
 * clears, which depends on AbstractDungeon.floorNum.
 */
package valteZo.aberration.patches;

import basemod.BaseMod;
import basemod.abstracts.CustomSavable;
import basemod.interfaces.StartGameSubscriber;

import com.google.gson.Gson;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Aberration;
import valteZo.aberration.Fixture;
import valteZo.aberration.blights.Bribe;
import valteZo.aberration.blights.SLinBattle;
import valteZo.aberration.neow.LimitedSL;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The registered save fields go through a save and a load, and a new run resets them.
class SaveFieldsTest {
    @Test
    @SuppressWarnings("unchecked")
    void everyFieldSurvivesSaveAndLoadAndANewRunResetsThem() {
        AbstractPlayer p = Fixture.fight();
        new LimitedSL().activate();
        Aberration.saves.setInt("slTimes", 0);
        Map<String, Integer> counts = new HashMap<>();
        counts.put("enemyCount", 1);
        counts.put("eliteCount", 2);
        counts.put("bossCount", 3);
        // The Bribe save field is looked up by its mod ID and loaded with known counts, so the
        // round trip has values to compare.
        Bribe bribe = (Bribe) BaseMod.saveFields.get(Aberration.makeID("BribeSave"));
        bribe.onLoad(counts);

        Gson gson = new Gson();
        Map<String, String> saved = new HashMap<>();
        BaseMod.saveFields.forEach((key, field) -> saved.put(key, gson.toJson(field.onSave())));
        // Reset between save and load, so equal counts afterwards prove they came back from the
        // JSON.
        Bribe.resetCounter();
        // The room is complete at load time, so the in-battle count checked below has to come from
        // the saved data.
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
        BaseMod.saveFields.forEach((key, field) ->
                ((CustomSavable<Object>) field).onLoad(gson.fromJson(saved.get(key), field.savedType())));

        assertEquals(counts, bribe.onSave());
        // The check was saved mid-fight, so the reload counts as one in battle.
        assertEquals(1, p.getBlight(SLinBattle.ID).counter);

        AbstractDungeon.floorNum = 4;
        BaseMod.publish(StartGameSubscriber.class, StartGameSubscriber::receiveStartGame);
        assertEquals(counts, bribe.onSave());
        // On floor 4 the start-game event keeps the Bribe counts, and slTimes reads 1 instead of
        // the 0 set before saving.
        assertEquals(1, Aberration.saves.getInt("slTimes"));
        AbstractDungeon.floorNum = 0;
        BaseMod.publish(StartGameSubscriber.class, StartGameSubscriber::receiveStartGame);
        // On floor 0 the same event clears every Bribe count to 0 and sets slTimes back to 0.
        assertTrue(bribe.onSave().values().stream().allMatch(v -> v == 0));
        assertEquals(0, Aberration.saves.getInt("slTimes"));
    }
}
