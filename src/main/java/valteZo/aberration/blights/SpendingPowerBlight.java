/*
 * On pickup, gives two shop-related relics and removes them from their pools; after every elite
 * fight won, it adds 300 gold. It keeps no state beyond those pool changes.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.relics.Courier;
import com.megacrit.cardcrawl.relics.MembershipCard;
import com.megacrit.cardcrawl.rooms.MonsterRoomElite;

import valteZo.aberration.Aberration;

public class SpendingPowerBlight extends AbstractBlight {

    public static final String ID = Aberration.makeID("SpendingPowerBlight");
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public SpendingPowerBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        increment=0;
    }

    @Override
    public void onEquip() {
        this.flash();
        new MembershipCard().instantObtain();
        new Courier().instantObtain();
        // Removing both IDs keeps these relics from being offered again later in the run.
        AbstractDungeon.shopRelicPool.remove("Membership Card");
        AbstractDungeon.uncommonRelicPool.remove("The Courier");
    }

    @Override
    public void onVictory() {
        if(shouldTrigger()){
            this.flash();
            AbstractDungeon.player.gainGold(300);
        }
    }

    private boolean shouldTrigger(){
        // Only elite rooms pay out; boss and normal fights do not.
        return AbstractDungeon.getCurrRoom() instanceof MonsterRoomElite;
    }
}
