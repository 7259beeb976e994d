/*
 * Turns the run into a race against the clock: onEquip sets CardCrawlGame.playtime to a time
 * budget, and update ends the run on the first frame it reaches zero. Each setCounter call counts
 * a reload in the mod's save data and takes a growing penalty off the remaining time. The clock is
 * stopped on equip and restarted at each battle start.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.PowerTip;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.screens.DeathScreen;

import valteZo.aberration.Aberration;

import java.io.IOException;

public class SpeedRunMode extends AbstractBlight {

    private static final BlightStrings blightStrings;
    public static final String ID = Aberration.makeID("SpeedRunMode");
    public static final String NAME;
    public static final String DESCRIPTION;
    public static Texture IMG;
    // Seconds of play time taken away per reload, indexed by the number of reloads so far
    private static final int[] slPunish = {0, 60, 180, 300, 480, 900, 1800, 3600};

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/speedRunMode.png"));
        blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public SpeedRunMode() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        increment=0;
        counter=0;
    }

    @Override
    public void setCounter(int counter) {
        super.setCounter(counter);
        // The stored count overrides the value passed in, so the penalty follows the save data.
        if(Aberration.saves.has("slTimes")){
            this.counter = Aberration.saves.getInt("slTimes");
        }
        int index;
        // Counts past the end of the table reuse its last entry; for example, 2 earlier reloads
        // cost 180 seconds and 10 cost 3600.
        if(this.counter >= slPunish.length){
            index = slPunish.length - 1;
        }else{
            index = this.counter;
        }
        CardCrawlGame.playtime -= slPunish[index];
        // Remaining time never goes below zero.
        if(CardCrawlGame.playtime < 0){
            CardCrawlGame.playtime = 0;
        }
        // The new count is written back and saved immediately; a failed save is rethrown
        // unchecked.
        this.counter += 1;
        this.updateDescription();
        Aberration.saves.setInt("slTimes", this.counter);
        try{
            Aberration.saves.save();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onEquip() {
        // Ironclad gets 2100 seconds, Silent and Defect get 2400, and any other class gets 1800.
        // Below ascension 20 another 300 come off, so Silent at ascension 10 starts with 2100.
        if(AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.IRONCLAD){
            CardCrawlGame.playtime = 2100;
        }else if(AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.THE_SILENT){
            CardCrawlGame.playtime = 2400;
        }else if(AbstractDungeon.player.chosenClass == AbstractPlayer.PlayerClass.DEFECT){
            CardCrawlGame.playtime = 2400;
        }else{
            CardCrawlGame.playtime = 1800;
        }
        if(AbstractDungeon.ascensionLevel < 20){
            CardCrawlGame.playtime -= 300;
        }
        // The clock stays stopped until atBattleStart runs.
        CardCrawlGame.stopClock = true;
    }

    @Override
    public void updateDescription() {
        // Skipped while there is no player; otherwise it formats a penalty value into the second
        // description line and rebuilds the tooltip.
        if(AbstractDungeon.player != null){
            this.description = String.format(DESCRIPTION + blightStrings.DESCRIPTION[1],
                    slPunish[Math.min(counter, slPunish.length) - 1]);
            this.tips.clear();
            this.tips.add(new PowerTip(this.name, this.description));
            this.initializeTips();
        }
    }

    @Override
    public void update(){
        super.update();
        // The isDead check keeps this block from running again on later frames once the player is
        // marked dead.
        if(CardCrawlGame.playtime <= 0 && AbstractDungeon.player != null && !AbstractDungeon.player.isDead){
            CardCrawlGame.playtime = 0;
            AbstractDungeon.closeCurrentScreen();
            AbstractDungeon.player.isDead = true;
            AbstractDungeon.deathScreen = new DeathScreen(AbstractDungeon.getMonsters());
        }
    }

    @Override
    public void atBattleStart() {
        CardCrawlGame.stopClock = false;
    }
}
