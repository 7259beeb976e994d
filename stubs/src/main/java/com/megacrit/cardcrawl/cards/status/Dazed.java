// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.status;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Dazed extends AbstractCard {
    public static final String ID = "Dazed";

    public Dazed() {
        super(ID, "Dazed", null, -2, "", CardType.STATUS, CardColor.COLORLESS, CardRarity.COMMON, CardTarget.NONE);
        isEthereal = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
    }

    @Override
    public AbstractCard makeCopy() {
        return new Dazed();
    }
}
