// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.events;

import com.megacrit.cardcrawl.cards.AbstractCard;

import java.util.ArrayList;

// The text and option labels of an image event, kept as plain data.
public class GenericEventDialog {
    public String body = "";
    public ArrayList<String> options = new ArrayList<>();
    public ArrayList<Boolean> disabled = new ArrayList<>();

    public void updateBodyText(String text) {
        body = text;
    }

    public void setDialogOption(String text) {
        setDialogOption(text, false);
    }

    public void setDialogOption(String text, boolean isDisabled) {
        options.add(text);
        disabled.add(isDisabled);
    }

    // The card is only a hover preview.
    public void setDialogOption(String text, AbstractCard previewCard) {
        setDialogOption(text, false);
    }

    public void updateDialogOption(int slot, String text) {
        options.set(slot, text);
        disabled.set(slot, false);
    }

    // Keeps the first option only.
    public void clearRemainingOptions() {
        while (options.size() > 1) {
            options.remove(options.size() - 1);
            disabled.remove(disabled.size() - 1);
        }
    }
}
