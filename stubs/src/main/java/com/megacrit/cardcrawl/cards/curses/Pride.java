// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.curses;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Pride extends AbstractCard {
    public static final String ID = "Pride";

    public Pride() {
        super(ID, "Pride", null, 1, "", CardType.CURSE, CardColor.CURSE, CardRarity.CURSE, CardTarget.NONE);
        isInnate = true;
        exhaust = true;
    }

    /**
     * The game's end-of-turn copy onto the draw pile is absent here.
     */
    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
    }

    @Override
    public AbstractCard makeCopy() {
        return new Pride();
    }
}
