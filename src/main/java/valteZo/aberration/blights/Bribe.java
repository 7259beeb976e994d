/*
 * Lets the player pay gold during combat to flee the fight, and turns each paid escape into
 * lasting combat bonuses. Right-clicking the blight in the COMBAT phase picks a price from the act
 * number and the room type (normal, elite or boss). If the player can afford it, the gold is
 * taken, the fight is fled through a Smoke Bomb, and the counter for that room type goes up by
 * one. At every battle start the three counters become Metallicize, Strength and Dexterity. The
 * counters are static, are saved and restored through CustomSavable, and are cleared only by
 * resetCounter.
 */
package valteZo.aberration.blights;

import basemod.abstracts.CustomSavable;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.potions.SmokeBomb;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.MetallicizePower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.rooms.MonsterRoomBoss;
import com.megacrit.cardcrawl.rooms.MonsterRoomElite;

import valteZo.aberration.Aberration;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements CustomSavable with a String-to-Integer map, so the three static counters go into the
 * save file under fixed keys.
 */
public class Bribe extends AbstractBlight implements CustomSavable<Map<String, Integer>> {
    public static final String ID = Aberration.makeID(Bribe.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        // Runs when the class is loaded, so the language pack must already be loaded by then. Only
        // the first DESCRIPTION entry is used.
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    /**
     * Loaded once per class and shared by every instance. The constructor assigns it as both the
     * image and the outline.
     */
    public static Texture IMG = ImageMaster.loadImage("images/relics/test4.png");
    /**
     * The counters are static, so every Bribe instance shares them and they outlive any single
     * instance. Only onLoad and resetCounter overwrite them.
     */
    private static int enemyCount;
    private static int eliteCount;
    private static int bossCount;

    public Bribe() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        // Disposes the textures set by the superclass constructor for "durian.png" before swapping
        // in the shared IMG. The outline then points at the same texture, so only IMG needs to
        // stay alive.
        img.dispose();
        outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void atBattleStart() {
        // Flashes at every battle start, even when all three counters are zero and no power is
        // applied.
        this.flash();

        AbstractPlayer p = AbstractDungeon.player;
        if (enemyCount > 0) {
            // Each escape from a normal fight is worth 2 Metallicize. For example, 3 such escapes
            // give 6.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new MetallicizePower(p, enemyCount * 2)));
        }
        // Each elite escape adds 1 Strength and 1 Dexterity, and each boss escape adds 2 of each.
        // The actions are queued separately, so the two amounts stack: eliteCount 1 and bossCount
        // 1 give 3 Strength and 3 Dexterity.
        if (eliteCount > 0) {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, eliteCount)));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DexterityPower(p, eliteCount)));
        }
        if (bossCount > 0) {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, bossCount * 2)));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DexterityPower(p, bossCount * 2)));
        }
    }

    @Override
    public void update() {
        super.update();
        // Acts only on a right-click while the hitbox is hovered, and only while the current room
        // is in the COMBAT phase.
        if (hb.hovered && InputHelper.justClickedRight) {
            if (AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT) {
                final int spentAmount;
                Runnable countAction;
                // Price table for normal, elite and boss rooms: act 1 is 20/50/100, act 2 is
                // 40/100/200, act 3 is 60/150/300, and any other act is 80/250/800. Boss is tested
                // before elite. The counter to increment is chosen here along with the price but
                // only runs after payment succeeds.
                switch (AbstractDungeon.actNum) {
                    case 1:
                        if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss) {
                            spentAmount = 100;
                            countAction = () -> ++bossCount;
                        } else if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomElite) {
                            spentAmount = 50;
                            countAction = () -> ++eliteCount;
                        } else {
                            spentAmount = 20;
                            countAction = () -> ++enemyCount;
                        }
                        break;
                    case 2:
                        if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss) {
                            spentAmount = 200;
                            countAction = () -> ++bossCount;
                        } else if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomElite) {
                            spentAmount = 100;
                            countAction = () -> ++eliteCount;
                        } else {
                            spentAmount = 40;
                            countAction = () -> ++enemyCount;
                        }
                        break;
                    case 3:
                        if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss) {
                            spentAmount = 300;
                            countAction = () -> ++bossCount;
                        } else if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomElite) {
                            spentAmount = 150;
                            countAction = () -> ++eliteCount;
                        } else {
                            spentAmount = 60;
                            countAction = () -> ++enemyCount;
                        }
                        break;
                    default:
                        if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss) {
                            spentAmount = 800;
                            countAction = () -> ++bossCount;
                        } else if (AbstractDungeon.getCurrRoom() instanceof MonsterRoomElite) {
                            spentAmount = 250;
                            countAction = () -> ++eliteCount;
                        } else {
                            spentAmount = 80;
                            countAction = () -> ++enemyCount;
                        }
                        break;
                }
                // With too little gold nothing happens: no gold is lost, there is no escape and no
                // counter changes. For example, an act 2 elite costs 100, so a player with 120
                // gold is left with 20 and eliteCount rises by one.
                if (AbstractDungeon.player.gold >= spentAmount) {
                    AbstractDungeon.player.loseGold(spentAmount);
                    (new SmokeBomb()).use(null); // flee the current fight
                    // The increment happens after fleeing, so the bonus first applies at the next
                    // battle start, not in the fight just escaped.
                    countAction.run();
                }
            }
        }
    }

    @Override
    public Map<String, Integer> onSave() {
        // These keys must match the ones read in onLoad.
        Map<String, Integer> ret = new HashMap<>();
        ret.put("enemyCount", enemyCount);
        ret.put("eliteCount", eliteCount);
        ret.put("bossCount", bossCount);
        return ret;
    }

    @Override
    public void onLoad(Map<String, Integer> data) {
        // Null data leaves the current static values as they are. A missing key falls back to 0.
        if (data != null) {
            enemyCount = data.getOrDefault("enemyCount", 0);
            eliteCount = data.getOrDefault("eliteCount", 0);
            bossCount = data.getOrDefault("bossCount", 0);
        }
    }

    /**
     * Because the counters are static, this and onLoad are the only ways in this class to clear
     * them.
     */
    public static void resetCounter() {
        enemyCount = 0;
        eliteCount = 0;
        bossCount = 0;
    }
}
