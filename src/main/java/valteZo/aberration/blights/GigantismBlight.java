/*
 * Doubles the player's maximum HP once when picked up, and makes the player take 8 THORNS damage
 * from themselves at the start of every battle.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class GigantismBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID(GigantismBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public GigantismBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.increment = 0;
    }

    @Override
    public void onEquip() {
        flash();
        // Adds the current maximum to itself, so 80 max HP becomes 160; the true flag is passed on
        // to increaseMaxHp unchanged.
        AbstractDungeon.player.increaseMaxHp(AbstractDungeon.player.maxHealth, true);
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        // Source and target are both the player, and the damage is queued at the bottom, behind
        // any actions already waiting.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(p, new DamageInfo(p, 8, DamageInfo.DamageType.THORNS), AbstractGameAction.AttackEffect.BLUNT_LIGHT));
    }
}
