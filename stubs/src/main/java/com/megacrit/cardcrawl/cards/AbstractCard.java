// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.UUID;

public abstract class AbstractCard {
    public enum CardType {
        ATTACK, SKILL, POWER, STATUS, CURSE
    }

    public enum CardRarity {
        BASIC, SPECIAL, COMMON, UNCOMMON, RARE, CURSE
    }

    public enum CardTarget {
        ENEMY, ALL_ENEMY, SELF, NONE
    }

    public enum CardColor {
        RED, BLUE, COLORLESS, CURSE, LAGAVULIN
    }

    public String cardID;
    public String name;
    public String rawDescription;
    public CardType type;
    public CardColor color;
    public CardRarity rarity;
    public CardTarget target;
    public UUID uuid = UUID.randomUUID();
    public int cost;
    public int costForTurn;
    public boolean isCostModified;
    public int baseDamage = -1;
    public int damage = -1;
    public int baseBlock = -1;
    public int block = -1;
    public int baseMagicNumber = -1;
    public int magicNumber = -1;
    public boolean isDamageModified;
    public boolean upgraded;
    public int timesUpgraded;
    public boolean exhaust;
    public boolean isEthereal;
    public boolean isInnate;
    public boolean selfRetain;
    public boolean inBottleFlame;
    public boolean inBottleLightning;
    public boolean inBottleTornado;
    public DamageInfo.DamageType damageTypeForTurn = DamageInfo.DamageType.NORMAL;
    public String cantUseMessage;

    public AbstractCard(String id, String name, String imgUrl, int cost, String rawDescription, CardType type,
                        CardColor color, CardRarity rarity, CardTarget target) {
        this.cardID = id;
        this.name = name;
        this.cost = cost;
        this.costForTurn = cost;
        this.rawDescription = rawDescription;
        this.type = type;
        this.color = color;
        this.rarity = rarity;
        this.target = target;
    }

    public abstract void upgrade();

    public abstract void use(AbstractPlayer p, AbstractMonster m);

    public abstract AbstractCard makeCopy();

    /**
     * A cost of -2 is never playable in this stub, while the game lets some relics play unplayable
     * statuses and curses; the game's check also weighs card-play limits and powers such as
     * Entangled, which this stub ignores.
     */
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        if (cost == -2) {
            return false;
        }
        return freeToPlay() || p.energy.currentEnergy >= costForTurn;
    }

    public boolean canUpgrade() {
        return !upgraded && type != CardType.CURSE && type != CardType.STATUS;
    }

    // Nothing in the stand-in makes a card free.
    public boolean freeToPlay() {
        return false;
    }

    public void onRetained() {
    }

    public void onChoseThisOption() {
    }

    /**
     * The game rebuilds the card's wrapped text lines here; this stub keeps no description lines,
     * so it does nothing.
     */
    public void initializeDescription() {
    }

    // Draw size only: nothing to change headless.
    public void shrink() {
    }

    protected void upgradeName() {
        timesUpgraded++;
        upgraded = true;
        name = name + "+";
    }

    protected void upgradeDamage(int amount) {
        baseDamage += amount;
    }

    protected void upgradeBlock(int amount) {
        baseBlock += amount;
    }

    protected void upgradeMagicNumber(int amount) {
        baseMagicNumber += amount;
        magicNumber = baseMagicNumber;
    }

    // Keeps a turn-only cost change across the new base cost.
    protected void upgradeBaseCost(int newBaseCost) {
        int diff = costForTurn - cost;
        cost = newBaseCost;
        costForTurn = Math.max(0, cost + diff);
    }

    // Unplayable (negative) costs are left alone.
    public void setCostForTurn(int amt) {
        if (costForTurn >= 0) {
            costForTurn = Math.max(0, amt);
        }
    }

    public void modifyCostForCombat(int amount) {
        cost = Math.max(0, cost + amount);
        costForTurn = Math.max(0, costForTurn + amount);
        isCostModified = true;
    }

    public AbstractCard makeStatEquivalentCopy() {
        AbstractCard card = makeCopy();
        for (int i = 0; i < timesUpgraded; i++) {
            card.upgrade();
        }
        card.name = name;
        card.target = target;
        card.upgraded = upgraded;
        card.timesUpgraded = timesUpgraded;
        card.baseDamage = baseDamage;
        card.baseBlock = baseBlock;
        card.baseMagicNumber = baseMagicNumber;
        card.cost = cost;
        card.costForTurn = costForTurn;
        card.isCostModified = isCostModified;
        card.inBottleFlame = inBottleFlame;
        card.inBottleLightning = inBottleLightning;
        card.inBottleTornado = inBottleTornado;
        return card;
    }

    public AbstractCard makeSameInstanceOf() {
        AbstractCard card = makeStatEquivalentCopy();
        card.uuid = uuid;
        return card;
    }

    // Player's relics, powers and stance change damage; powers change block.
    public void applyPowers() {
        // The game works out a separate damage for each monster for all-enemy cards; here every
        // card gets the single untargeted value.
        calculateCardDamage(null);
    }

    // With a target, its powers (Vulnerable) change what it takes too.
    public void calculateCardDamage(AbstractMonster mo) {
        AbstractPlayer player = AbstractDungeon.player;
        float tmp = baseDamage;
        for (AbstractRelic r : player.relics) {
            tmp = r.atDamageModify(tmp, this);
        }
        for (AbstractPower p : player.powers) {
            tmp = p.atDamageGive(tmp, damageTypeForTurn, this);
        }
        tmp = player.stance.atDamageGive(tmp, damageTypeForTurn, this);
        if (mo != null) {
            for (AbstractPower p : mo.powers) {
                tmp = p.atDamageReceive(tmp, damageTypeForTurn);
            }
        }
        // The game also runs the target's atDamageFinalReceive hooks after these; this stub skips
        // them.
        for (AbstractPower p : player.powers) {
            tmp = p.atDamageFinalGive(tmp, damageTypeForTurn, this);
        }
        damage = Math.max(0, (int) Math.floor(tmp));
        isDamageModified = damage != baseDamage;
        applyPowersToBlock();
    }

    private void applyPowersToBlock() {
        float tmp = baseBlock;
        for (AbstractPower p : AbstractDungeon.player.powers) {
            tmp = p.modifyBlock(tmp);
        }
        block = Math.max(0, (int) Math.floor(tmp));
    }

    protected void addToBot(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToBottom(action);
    }

    protected void addToTop(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToTop(action);
    }
}
