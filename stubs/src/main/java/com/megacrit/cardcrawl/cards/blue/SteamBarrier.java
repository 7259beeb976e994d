// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards.blue;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class SteamBarrier extends AbstractCard {
    public static final String ID = "Steam";

    public SteamBarrier() {
        super(ID, "Steam Barrier", null, 0, "", CardType.SKILL, CardColor.BLUE, CardRarity.COMMON, CardTarget.SELF);
        baseBlock = 6;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The game then lowers this card's Block by 1; this stub keeps it fixed.
        addToBot(new GainBlockAction(p, p, block));
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeBlock(2);
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new SteamBarrier();
    }
}
