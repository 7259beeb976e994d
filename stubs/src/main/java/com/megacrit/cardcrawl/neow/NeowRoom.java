// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.neow;

import com.megacrit.cardcrawl.rooms.AbstractRoom;

public class NeowRoom extends AbstractRoom {
    public NeowRoom() {
        // Unlike the game's room, no NeowEvent is made here.
        phase = RoomPhase.EVENT;
    }
}
