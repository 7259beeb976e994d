// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.PowerTip;

import java.util.ArrayList;

public class AbstractBlight {
    public String blightID;
    public String name;
    public String description;
    public Texture img;
    public Texture outlineImg;
    public ArrayList<PowerTip> tips = new ArrayList<>();
    public Hitbox hb = new Hitbox(64.0F * Settings.scale, 64.0F * Settings.scale);
    public int counter = -1;
    // What a second copy of the same blight adds to the counter.
    public int increment = 1;
    public boolean isSeen = false;
    public boolean isObtained = false;
    public boolean isDone = false;
    public float currentX;
    public float currentY;
    public float targetX;
    public float targetY;
    public float flashTimer = 0.0F;

    public AbstractBlight(String setId, String name, String description, String imgName, boolean unique) {
        this.blightID = setId;
        this.name = name;
        this.description = description;
        this.img = ImageMaster.loadImage("images/blights/" + imgName);
        this.outlineImg = ImageMaster.loadImage("images/blights/outline/" + imgName);
        tips.add(new PowerTip(name, description));
        initializeTips();
    }

    // Keyword tips are not built; the blight keeps its own tip.
    public void initializeTips() {
    }

    public void updateDescription() {
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void stack() {
        counter += increment;
    }

    public void flash() {
        flashTimer = 1.0F;
    }

    // A blight the player already holds stacks onto the held one; otherwise it joins the list at
    // the slot (replacing what is there) and runs onEquip when asked.
    public void instantObtain(AbstractPlayer p, int slot, boolean callOnEquip) {
        isSeen = true;
        isObtained = true;
        isDone = true;
        for (AbstractBlight b : p.blights) {
            if (b.blightID.equals(blightID)) {
                b.stack();
                return;
            }
        }
        if (slot < p.blights.size()) {
            p.blights.set(slot, this);
        } else {
            p.blights.add(this);
        }
        if (callOnEquip) {
            onEquip();
        }
    }

    // Moves straight to the target slot: no animation.
    public void update() {
        currentX = targetX;
        currentY = targetY;
        isDone = true;
        hb.move(currentX, currentY);
    }

    public void onEquip() {
    }

    public void atBattleStart() {
    }

    public void atTurnStart() {
    }

    public void onPlayerEndTurn() {
    }

    public void onVictory() {
    }
}
