// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.events;

import java.util.ArrayList;

// The option labels of a room event (Neow), kept as plain data.
public class RoomEventDialog {
    public ArrayList<String> options = new ArrayList<>();

    public void addDialogOption(String text) {
        options.add(text);
    }

    public void updateDialogOption(int slot, String text) {
        if (slot < options.size()) {
            options.set(slot, text);
        } else {
            options.add(text);
        }
    }

    // Keeps the first option only.
    public void clearRemainingOptions() {
        while (options.size() > 1) {
            options.remove(options.size() - 1);
        }
    }
}
