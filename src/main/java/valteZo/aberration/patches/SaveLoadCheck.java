/*
 * Stores one Boolean with the run save and acts on it when the run is continued. While LimitedSL
 * is active, a reload from a fight save raises a persistent counter shown on SLinBattle, and any
 * other reload adds an SLoutBattle blight.
 */
package valteZo.aberration.patches;

import basemod.abstracts.CustomSavable;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.SLinBattle;
import valteZo.aberration.blights.SLoutBattle;
import valteZo.aberration.neow.LimitedSL;

import java.io.IOException;

/**
 * Saved with the run: whether the save was made during a fight. onLoad runs only when a saved run
 * is continued, so each call is one reload.
 */
public class SaveLoadCheck implements CustomSavable<Boolean> {
    @Override
    public Boolean onSave() {
        // Any phase other than COMBAT saves false, so only a save made mid-fight counts as an
        // in-battle reload.
        return AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT;
    }

    /**
     * Only under the LimitedSL blessing. A fight reload is counted in "slTimes", kept outside the
     * run save so reloading the same save again still counts; SLinBattle shows it and enforces the
     * limit. Any other reload only stacks SLoutBattle.
     */
    @Override
    public void onLoad(Boolean inBattle) {
        // A save without this value loads as null and is ignored, just as every reload is when
        // LimitedSL is disabled.
        if (inBattle == null || LimitedSL.disabled()) return;
        AbstractPlayer p = AbstractDungeon.player;
        if (!inBattle) {
            new SLoutBattle().instantObtain(p, p.blights.size(), true);
            return;
        }
        // Example: with no "slTimes" stored yet, times is 0 + 1 = 1; the third fight reload stores
        // 3.
        int times = (Aberration.saves.has("slTimes") ? Aberration.saves.getInt("slTimes") : 0) + 1;
        Aberration.saves.setInt("slTimes", times);
        try {
            // The count is written to disk at once, so it is kept even if the run is reloaded
            // again before the next save. A write failure is rethrown unchecked and stops the
            // load.
            Aberration.saves.save();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The blight is added only on the first fight reload of the run; later reloads only update
        // it.
        if (!p.hasBlight(SLinBattle.ID)) {
            new SLinBattle().instantObtain(p, p.blights.size(), true);
        }
        // setCounter overwrites rather than adds, so the blight shows the stored total.
        p.getBlight(SLinBattle.ID).setCounter(times);
    }
}
