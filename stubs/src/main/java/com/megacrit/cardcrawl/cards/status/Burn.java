// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.status;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Burn extends AbstractCard {
    public static final String ID = "Burn";

    public Burn() {
        super(ID, "Burn", null, -2, "", CardType.STATUS, CardColor.COLORLESS, CardRarity.COMMON, CardTarget.NONE);
        baseMagicNumber = magicNumber = 2;
    }

    /**
     * The game hurts the player by magicNumber at end of turn while held; not here.
     */
    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(2);
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new Burn();
    }
}
