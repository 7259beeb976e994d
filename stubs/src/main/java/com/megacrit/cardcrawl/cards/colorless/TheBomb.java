// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.colorless;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class TheBomb extends AbstractCard {
    public static final String ID = "The Bomb";

    public TheBomb() {
        super(ID, "The Bomb", null, 2, "", CardType.SKILL, CardColor.COLORLESS, CardRarity.UNCOMMON, CardTarget.SELF);
        baseMagicNumber = magicNumber = 40;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The delayed blast is not part of the stand-in.
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(10);
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new TheBomb();
    }
}
