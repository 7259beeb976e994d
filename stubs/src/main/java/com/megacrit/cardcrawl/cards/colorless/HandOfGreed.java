// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.colorless;

import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class HandOfGreed extends AbstractCard {
    public static final String ID = "HandOfGreed";

    public HandOfGreed() {
        super(ID, "Hand of Greed", null, 2, "", CardType.ATTACK, CardColor.COLORLESS, CardRarity.RARE, CardTarget.ENEMY);
        baseDamage = 20;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The game also grants gold when this kills a non-minion enemy; this stub only deals
        // damage.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn)));
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeDamage(5);
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new HandOfGreed();
    }
}
