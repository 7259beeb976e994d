// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.colorless;

import com.megacrit.cardcrawl.actions.unique.DiscoveryAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Discovery extends AbstractCard {
    public static final String ID = "Discovery";

    public Discovery() {
        // Name is a fixed literal, text empty and image null here, while the game loads them from
        // its strings and art.
        super(ID, "Discovery", null, 1, "", CardType.SKILL, CardColor.COLORLESS, CardRarity.UNCOMMON, CardTarget.NONE);
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DiscoveryAction());
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            // The game also switches to the upgraded text here; this stub leaves it empty.
            upgradeName();
            exhaust = false;
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new Discovery();
    }
}
