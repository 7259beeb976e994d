/*
 * Runs at the start of each combat: every Shelled Parasite in the room is made to escape, the
 * relic is shown above each one, and then it is shown above the player and the player gains 7
 * Plated Armor. HiddenAberration adds this relic to the room's rewards when a Shelled Parasite
 * dies.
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

public class BustedShell extends CustomRelic {
    public static final String ID = Aberration.makeID(BustedShell.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/bustedShell.png"));

    public BustedShell() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.SOLID);
    }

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
        // escape() is called straight away inside the loop, while the relic pop-ups are only
        // queued, so the parasites start leaving before any queued animation plays.
        for (AbstractMonster monster : AbstractDungeon.getCurrRoom().monsters.monsters) {
            if (monster instanceof ShelledParasite) {
                addToBot(new RelicAboveCreatureAction(monster, this));
                monster.escape();
            }
        }

        addToBot(new RelicAboveCreatureAction(p, this));
        // Both actions go to the bottom of the queue in call order, so the armor is applied only
        // after every pop-up has played.
        addToBot(new ApplyPowerAction(p, p, new PlatedArmorPower(p, 7)));
    }
}
