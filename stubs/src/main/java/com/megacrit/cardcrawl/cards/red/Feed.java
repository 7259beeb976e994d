// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.red;

import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Feed extends AbstractCard {
    public static final String ID = "Feed";

    public Feed() {
        super(ID, "Feed", null, 1, "", CardType.ATTACK, CardColor.RED, CardRarity.RARE, CardTarget.ENEMY);
        baseDamage = 10;
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The game also raises max HP when this kills a non-minion; this stub does not.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn)));
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeDamage(2);
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new Feed();
    }
}
