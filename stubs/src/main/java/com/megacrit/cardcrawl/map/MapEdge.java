// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.map;

public class MapEdge {
    public int dstX;
    public int dstY;

    public MapEdge(int dstX, int dstY) {
        this.dstX = dstX;
        this.dstY = dstY;
    }
}
