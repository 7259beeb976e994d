/*
 * Defines a colorless attack that, when played, queues one fire DamageAction for each living
 * enemy. The card's damage is recalculated against that enemy just before each action is queued.
 * Its upgrade raises only the base damage.
 */
package valteZo.aberration.cards;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Rare god card at cost 3: 20 damage (28 upgraded) to every enemy. ForceOfAshage deals the base
 * 20 at the start of each combat.
 */
public class Ashage extends CustomCard {
    public static final String ID = Aberration.makeID(Ashage.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Ashage_attack.png";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 3;

    public Ashage() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, CardColor.COLORLESS, RARITY, TARGET);
        // Set after super, whose arguments carry no damage. The upgrade's +8 brings it to 28.
        this.baseDamage = 20;
    }

    @Override
    public void upgrade() {
        // The guard makes a second upgrade call do nothing, so the damage cannot climb to 36.
        if (!upgraded) {
            upgradeName();
            upgradeDamage(8);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped enemies get no action, and with none alive nothing is queued.
            if (!mo.isDeadOrEscaped()) {
                // Worked out per enemy, so each one's own Vulnerable counts.
                calculateCardDamage(mo);
                // damage is read right after calculateCardDamage(mo), so each DamageInfo carries
                // its own target's value. Example: 20 against a Vulnerable enemy becomes 30, and
                // against a plain one it stays 20.
                addToBot(new DamageAction(mo, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.FIRE));
            }
        }
    }
}
