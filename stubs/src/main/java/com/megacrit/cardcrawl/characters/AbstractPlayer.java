// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.characters;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.EnergyManager;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.screens.CharSelectInfo;
import com.megacrit.cardcrawl.stances.AbstractStance;
import com.megacrit.cardcrawl.stances.NeutralStance;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.util.ArrayList;

public abstract class AbstractPlayer extends AbstractCreature {
    public enum PlayerClass {
        IRONCLAD, THE_SILENT, DEFECT, WATCHER, LAGAVULIN
    }

    public PlayerClass chosenClass;
    public CardGroup masterDeck = new CardGroup(CardGroup.CardGroupType.MASTER_DECK);
    public CardGroup drawPile = new CardGroup(CardGroup.CardGroupType.DRAW_PILE);
    public CardGroup hand = new CardGroup(CardGroup.CardGroupType.HAND);
    public CardGroup discardPile = new CardGroup(CardGroup.CardGroupType.DISCARD_PILE);
    public CardGroup exhaustPile = new CardGroup(CardGroup.CardGroupType.EXHAUST_PILE);
    public CardGroup limbo = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public ArrayList<AbstractRelic> relics = new ArrayList<>();
    public ArrayList<AbstractBlight> blights = new ArrayList<>();
    public EnergyManager energy;
    public AbstractStance stance = new NeutralStance();
    public int gold;
    public int gameHandSize;
    public int masterHandSize;

    public AbstractPlayer(String name, PlayerClass setClass) {
        this.name = name;
        this.chosenClass = setClass;
    }

    // Stats come from the loadout; the images are not drawn by the stand-in.
    protected void initializeClass(String imgUrl, String shoulder2ImgUrl, String shoulderImgUrl, String corpseImgUrl,
                                   CharSelectInfo info, float hb_x, float hb_y, float hb_w, float hb_h,
                                   EnergyManager energy) {
        this.energy = energy;
        this.maxHealth = info.maxHp;
        this.currentHealth = info.currentHp;
        this.gold = info.gold;
        this.masterHandSize = info.cardDraw;
        this.gameHandSize = info.cardDraw;
        this.hb = new Hitbox(drawX + hb_x - hb_w / 2.0F, drawY + hb_y, hb_w, hb_h);
    }

    public abstract ArrayList<String> getStartingDeck();

    public abstract ArrayList<String> getStartingRelics();

    public abstract CharSelectInfo getLoadout();

    public abstract String getTitle(PlayerClass playerClass);

    public abstract AbstractCard.CardColor getCardColor();

    public abstract Color getCardRenderColor();

    public abstract AbstractCard getStartCardForEvent();

    public abstract Color getCardTrailColor();

    public abstract int getAscensionMaxHPLoss();

    public abstract BitmapFont getEnergyNumFont();

    public abstract void doCharSelectScreenSelectEffect();

    public abstract String getCustomModeCharacterButtonSoundKey();

    public abstract String getLocalizedCharacterName();

    public abstract AbstractPlayer newInstance();

    public abstract String getSpireHeartText();

    public abstract Color getSlashAttackColor();

    public abstract AbstractGameAction.AttackEffect[] getSpireHeartSlashEffect();

    public abstract String getVampireText();

    public void renderPlayerImage(SpriteBatch sb) {
    }

    // Plays the card, pays its cost, then sends it to the exhaust or discard pile (powers vanish).
    public void useCard(AbstractCard c, AbstractMonster monster, int energyOnUse) {
        if (c.type == AbstractCard.CardType.ATTACK) {
            useFastAttackAnimation();
        }
        c.calculateCardDamage(monster);
        c.use(this, monster);
        // The game spends energy here only for a positive cost and leaves X-cost cards to pay in
        // their own actions; this stub charges energyOnUse for them.
        if (!c.freeToPlay()) {
            energy.use(c.costForTurn == -1 ? energyOnUse : c.costForTurn);
        }
        // The game moves the card to its pile later, through a queued use-card action that also
        // runs relic and power use hooks; this stub does it at once with no hooks.
        hand.removeCard(c);
        if (c.exhaust) {
            exhaustPile.addToTop(c);
        } else if (c.type != AbstractCard.CardType.POWER) {
            discardPile.addToTop(c);
        }
    }

    public void draw(int numCards) {
        for (int i = 0; i < numCards && !drawPile.isEmpty(); i++) {
            // The game also runs draw triggers here; this stub only moves the card.
            hand.addToHand(drawPile.removeTopCard());
        }
    }

    public boolean hasRelic(String targetID) {
        return getRelic(targetID) != null;
    }

    public AbstractRelic getRelic(String key) {
        for (AbstractRelic r : relics) {
            if (r.relicId.equals(key)) {
                return r;
            }
        }
        return null;
    }

    public boolean loseRelic(String targetID) {
        AbstractRelic r = getRelic(targetID);
        if (r == null) {
            return false;
        }
        relics.remove(r);
        r.onUnequip();
        return true;
    }

    public boolean hasBlight(String targetID) {
        return getBlight(targetID) != null;
    }

    public AbstractBlight getBlight(String key) {
        for (AbstractBlight b : blights) {
            if (b.blightID.equals(key)) {
                return b;
            }
        }
        return null;
    }

    public void gainGold(int amount) {
        // The game refuses any gain while the player holds Ectoplasm; this stub adds every amount.
        gold += amount;
        for (AbstractRelic r : relics) {
            r.onGainGold();
        }
    }

    public void loseGold(int goldAmount) {
        gold = Math.max(0, gold - goldAmount);
        for (AbstractRelic r : relics) {
            r.onLoseGold();
        }
    }

    // The victory screen hands its effect list each frame; the plain character adds nothing.
    public void updateVictoryEffects(ArrayList<AbstractGameEffect> effects) {
    }

    // Nothing in the stand-in is bottled, so there is nothing to refresh.
    public void bottledCardUpgradeCheck(AbstractCard c) {
    }
}
