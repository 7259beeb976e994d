/*
 * A special relic that deals 20 damage to every living enemy when each combat starts. Each enemy
 * gets its own queued damage action, with a fire effect and the player as the source.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Twin of the Ashage card: its blast, 20 damage to every enemy, at the start of each combat.
 */
public class ForceOfAshage extends CustomRelic {
    public static final String ID = Aberration.makeID(ForceOfAshage.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/forceOfAshage.png"));
    private static final int DAMAGE = 20;

    public ForceOfAshage() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        addToBot(new RelicAboveCreatureAction(p, this));
        // Goes through the monster list as it stands at battle start; enemies that join later are
        // not hit.
        for (AbstractMonster m : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped enemies are skipped, so no damage action is queued for them.
            if (!m.isDeadOrEscaped()) {
                // THORNS, as ForceOfCthun: a relic's hit, not an attack.
                addToBot(new DamageAction(m, new DamageInfo(p, DAMAGE, DamageInfo.DamageType.THORNS), AbstractGameAction.AttackEffect.FIRE));
            }
        }
    }
}
