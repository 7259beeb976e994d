/*
 * A countdown buff that answers yes to the free-to-play hook for as long as it stays on its owner.
 * It loses one stack at the end of each round. When the last stack goes, the removal is the event
 * that ResidueLossPower listens for.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.FreeToPlayHook;

/**
 * Every card is free to play for amount rounds. Its end is what ResidueLossPower waits for.
 */
public class AnsuzPower extends AbstractPower implements FreeToPlayHook {
    public static final String POWER_ID = Aberration.makeID(AnsuzPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/ansuz.png"));

    public AnsuzPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.BUFF;
        this.img = IMG;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }

    @Override
    public boolean canFreeToPlay(AbstractCard card) {
        return true;
    }

    @Override
    public void atEndOfRound() {
        // ReducePowerAction removes the power once the reduction reaches its amount, so 2 stacks
        // last two round ends and 1 stack only one.
        addToBot(new ReducePowerAction(owner, owner, this, 1));
    }
}
