/*
 * Runs at the start of each combat: every Shelled Parasite in the room is made to escape, the
 * relic is shown above each one, and then it is shown above the player and the player gains 14
 * Plated Armor. It does the same as BustedShell but grants twice the armor.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import valteZo.aberration.Aberration;

public class IntactShell extends CustomRelic {
    public static final String ID = Aberration.makeID(IntactShell.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/intactShell.png"));

    public IntactShell() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.SOLID);
    }

    @Override
    public void playLandingSFX() {
        CardCrawlGame.sound.play("POWER_PLATED");
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        // escape() is called straight away, while the pop-ups are only queued, so the parasites
        // start leaving before any animation plays.
        for (AbstractMonster monster : AbstractDungeon.getCurrRoom().monsters.monsters) {
            if (monster instanceof ShelledParasite) {
                addToBot(new RelicAboveCreatureAction(monster, this));
                monster.escape();
            }
        }

        addToBot(new RelicAboveCreatureAction(p, this));
        // This is queued after all the pop-ups, so the armor is applied last.
        addToBot(new ApplyPowerAction(p, p, new PlatedArmorPower(p, 14)));
    }
}
