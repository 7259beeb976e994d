// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

public class EventHelper {
    public enum RoomResult {
        EVENT, MONSTER
    }

    // Chance that an unknown room is a fight; the mod changes it by reflection.
    private static float MONSTER_CHANCE = 0.1F;
}
