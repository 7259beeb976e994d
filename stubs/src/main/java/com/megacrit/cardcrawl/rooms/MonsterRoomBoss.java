// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.rooms;

/**
 * No body; the game's room spawns its boss on entry.
 */
public class MonsterRoomBoss extends AbstractRoom {
}
