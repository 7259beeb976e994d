/*
 * Costs a quarter of max HP on pickup and in return saves the player from one death. The first
 * time the death hook fires, it heals the player to full and queues instant kills on every living
 * enemy. counter starts at 1 and is spent on each call.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.InstantKillAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnPlayerDeathHook;

public class RewindBlight extends AbstractBlight implements OnPlayerDeathHook {

    public static final String ID = Aberration.makeID("RewindBlight");
    public static final String NAME;
    public static final String DESCRIPTION;

    public static Texture IMG;

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/rewindBlight.png"));
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public RewindBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        increment=0;
        counter=1;
    }

    @Override
    public void onEquip() {
        // The loss is 25% of current max HP, truncated; for example, 75 max HP loses 18.
        AbstractDungeon.player.decreaseMaxHealth((int) (AbstractDungeon.player.maxHealth * 0.25f));
    }

    @Override
    public boolean onPlayerDeath(AbstractPlayer p, DamageInfo info) {
        this.flash();
        // Heals to full only while a charge remains.
        if(counter > 0){
            p.heal(p.maxHealth);
        }
        instantKillAllEnemies();
        counter -= 1;
        // Trace: with counter 1, the player is healed, counter drops to 0, and the call returns
        // true if HP is above 0. On a second call, counter 0 means no heal, counter drops to -1,
        // and the call returns false.
        return counter >= 0 && p.currentHealth > 0;
    }

    public static void instantKillAllEnemies(){
        // Outside the combat phase nothing is queued. addToTop places each kill ahead of pending
        // actions, and dead or escaped monsters are skipped.
        if(AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT){
            for(AbstractMonster monster : AbstractDungeon.getMonsters().monsters){
                if(!monster.isDeadOrEscaped()){
                    AbstractDungeon.actionManager.addToTop(new InstantKillAction(monster));
                }
            }
        }
    }
}
