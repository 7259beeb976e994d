// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.events;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

public abstract class AbstractEvent {
    public RoomEventDialog roomEventText = new RoomEventDialog();
    public boolean noCardsInRewards;

    protected abstract void buttonEffect(int buttonPressed);

    // Leaving the event: no map screen here, the room is just done.
    public void openMap() {
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
    }
}
