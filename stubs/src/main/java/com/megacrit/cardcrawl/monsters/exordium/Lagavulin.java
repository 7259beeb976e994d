// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.monsters.exordium;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RollMoveAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.MonsterStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

// Sleeps until it loses HP (or is opened); awake it attacks twice, then drains the player.
public class Lagavulin extends AbstractMonster {
    public static final String ID = "Lagavulin";
    private static final MonsterStrings monsterStrings = CardCrawlGame.languagePack.getMonsterStrings(ID);
    public static final String NAME = monsterStrings.NAME;
    public static final String[] MOVES = monsterStrings.MOVES;

    private static final byte DEBUFF = 1;
    private static final byte STRONG_ATK = 3;
    private static final byte IDLE = 5;

    private boolean asleep;
    private boolean isOutTriggered = false;

    public Lagavulin(boolean setAsleep) {
        super(NAME, ID, 109, 0.0F, -25.0F, 320.0F, 220.0F, null, 0.0F, 20.0F);
        asleep = setAsleep;
        // Attack damage stays 18 at every ascension here.
        damage.add(new DamageInfo(this, 18));
    }

    @Override
    public void takeTurn() {
        AbstractPlayer p = AbstractDungeon.player;
        if (nextMove == DEBUFF) {
            // Always -1 each; the game drains 2 at high ascension.
            addToBot(new ApplyPowerAction(p, this, new StrengthPower(p, -1)));
            addToBot(new ApplyPowerAction(p, this, new DexterityPower(p, -1)));
        } else if (nextMove == STRONG_ATK) {
            addToBot(new DamageAction(p, damage.get(0), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
        }
        addToBot(new RollMoveAction(this));
    }

    @Override
    protected void getMove(int num) {
        // Sleeps until damaged or opened; the game's Lagavulin also wakes after three idle turns
        // and holds Metallicize while asleep.
        if (asleep) {
            setMove(IDLE, Intent.SLEEP);
        } else if (lastMove(STRONG_ATK) && lastMoveBefore(STRONG_ATK)) {
            setMove(MOVES[0], DEBUFF, Intent.STRONG_DEBUFF);
        } else {
            setMove(STRONG_ATK, Intent.ATTACK, damage.get(0).base);
        }
    }

    @Override
    public void changeState(String stateName) {
        if (stateName.equals("OPEN")) {
            asleep = false;
        }
    }

    @Override
    public void damage(DamageInfo info) {
        int before = currentHealth;
        super.damage(info);
        if (asleep && currentHealth != before && !isOutTriggered && !isDying) {
            isOutTriggered = true;
            changeState("OPEN");
            setMove(STRONG_ATK, Intent.ATTACK, damage.get(0).base);
        }
    }
}
