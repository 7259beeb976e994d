/*
 * Gives the player one stack of PureWaterPower at the start of every battle, with no counter or
 * condition. It keeps the default image loaded by the base constructor.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.PureWaterPower;

public class PureWaterBlight extends AbstractBlight {

    public static final String ID = Aberration.makeID("PureWaterBlight");
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public PureWaterBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        increment=0;
    }

    @Override
    public void atBattleStart() {
        this.flash();
        AbstractPlayer p = AbstractDungeon.player;
        // addToBottom queues the power after any actions already waiting, with the player as both
        // target and source.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new PureWaterPower(p, 1)));
    }

}
