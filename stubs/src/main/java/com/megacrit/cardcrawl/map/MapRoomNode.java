// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.map;

import com.megacrit.cardcrawl.rooms.AbstractRoom;

import java.util.ArrayList;

public class MapRoomNode {
    public int x;
    public int y;
    public AbstractRoom room;
    private final ArrayList<MapEdge> edges = new ArrayList<>();

    public MapRoomNode(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void addEdge(MapEdge edge) {
        edges.add(edge);
    }
}
