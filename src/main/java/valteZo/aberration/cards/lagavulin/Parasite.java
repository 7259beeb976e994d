/*
 * A 2-cost rare attack that hits one enemy for 10 damage, then hands magicNumber (30) and that
 * enemy to ParasiteAction. Upgrading raises both values, to 13 damage and 40.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.actions.ParasiteAction;

/**
 * Hits, then leaps onto the enemy and devours it if its HP is down to magicNumber percent of the
 * player's max HP.
 */
public class Parasite extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Parasite.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Parasite";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 2;

    public Parasite() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 10;
        // magicNumber starts at 30 and is passed on unchanged; what it measures is decided inside
        // ParasiteAction.
        magicNumber = 30;
        baseMagicNumber = 30;
    }

    @Override
    public Runnable getUpgradeAction() {
        // A single upgrade applies both raises together: damage by 3 and magicNumber by 10.
        return () -> {
            upgradeDamage(3);
            upgradeMagicNumber(10);
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The target m is also the monster ParasiteAction receives, so the hit and the follow-up
        // act on the same enemy.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
        // Queued behind the hit, so the HP check sees what the hit left.
        addToBot(new ParasiteAction(magicNumber, m));
    }
}
