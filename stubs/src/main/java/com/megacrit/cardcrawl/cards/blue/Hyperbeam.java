// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.blue;

import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Hyperbeam extends AbstractCard {
    public static final String ID = "Hyperbeam";

    public Hyperbeam() {
        super(ID, "Hyperbeam", null, 2, "", CardType.ATTACK, CardColor.BLUE, CardRarity.RARE, CardTarget.ALL_ENEMY);
        baseDamage = 26;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // In the game the player also loses 3 Focus after this hit; this stub skips it.
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            addToBot(new DamageAction(mo, new DamageInfo(p, damage, damageTypeForTurn)));
        }
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeDamage(8);
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new Hyperbeam();
    }
}
