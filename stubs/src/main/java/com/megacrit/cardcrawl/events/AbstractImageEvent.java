// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.events;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

public abstract class AbstractImageEvent extends AbstractEvent {
    public GenericEventDialog imageEventText = new GenericEventDialog();
    protected int screenNum;

    // The image is not loaded: nothing is drawn.
    public AbstractImageEvent(String title, String body, String imgUrl) {
        // The title is dropped here; the game keeps it with the body.
        imageEventText.updateBodyText(body);
    }

    // The room's monsters (set by the event) start their fight.
    protected void enterCombatFromImage() {
        AbstractRoom room = AbstractDungeon.getCurrRoom();
        room.phase = AbstractRoom.RoomPhase.COMBAT;
        for (AbstractMonster m : room.monsters.monsters) {
            m.usePreBattleAction();
            m.rollMove();
        }
    }
}
