// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.PowerTip;
import com.megacrit.cardcrawl.localization.RelicStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.ui.campfire.AbstractCampfireOption;

import java.util.ArrayList;

public abstract class AbstractRelic {
    public enum RelicTier {
        STARTER, COMMON, UNCOMMON, RARE, BOSS, SHOP, SPECIAL
    }

    public enum LandingSound {
        CLINK, FLAT, HEAVY, MAGICAL, SOLID
    }

    public final String relicId;
    public final String[] DESCRIPTIONS;
    public String name;
    public String description;
    public RelicTier tier;
    // Game relics are never drawn here, so only custom relics carry textures.
    public Texture img;
    public Texture outlineImg;
    public ArrayList<PowerTip> tips = new ArrayList<>();
    public Hitbox hb = new Hitbox(64.0F * Settings.scale, 64.0F * Settings.scale);
    public int counter = -1;
    public boolean isSeen = false;
    public boolean isObtained = false;
    // True once the relic sits at its target slot.
    public boolean isDone = false;
    public float currentX;
    public float currentY;
    public float targetX;
    public float targetY;
    public float flashTimer = 0.0F;
    public boolean pulse = false;

    public AbstractRelic(String setId, String imgName, RelicTier tier, LandingSound sfx) {
        // imgName and sfx are ignored; the game loads the relic's images from imgName and plays
        // sfx on landing.
        this.relicId = setId;
        RelicStrings strings = CardCrawlGame.languagePack.getRelicStrings(setId);
        this.name = strings.NAME;
        this.DESCRIPTIONS = strings.DESCRIPTIONS;
        this.tier = tier;
        this.description = getUpdatedDescription();
        tips.add(new PowerTip(name, description));
    }

    /**
     * Returns an empty string here; in the game each relic must supply its own text.
     */
    public String getUpdatedDescription() {
        return "";
    }

    public AbstractRelic makeCopy() {
        try {
            // Copies through the no-argument constructor by reflection, where each game relic
            // writes its own makeCopy; a relic without an accessible one throws.
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void flash() {
        flashTimer = 1.0F;
    }

    public void beginLongPulse() {
        pulse = true;
    }

    public void stopPulse() {
        pulse = false;
    }

    /**
     * Silent here; the game plays the landing sound.
     */
    public void playLandingSFX() {
    }

    public boolean canSpawn() {
        return true;
    }

    protected void addToBot(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToBottom(action);
    }

    protected void addToTop(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToTop(action);
    }

    public void instantObtain() {
        instantObtain(AbstractDungeon.player, AbstractDungeon.player.relics.size(), true);
    }

    // A slot inside the list replaces the relic there (boss swaps); otherwise the relic is appended.
    public void instantObtain(AbstractPlayer p, int slot, boolean callOnEquip) {
        isSeen = true;
        isObtained = true;
        isDone = true;
        if (slot < p.relics.size()) {
            p.relics.set(slot, this).onUnequip();
        } else {
            p.relics.add(this);
        }
        if (callOnEquip) {
            onEquip();
        }
    }

    // Moves straight to the target slot: no animation.
    public void update() {
        currentX = targetX;
        currentY = targetY;
        isDone = true;
        hb.move(currentX, currentY);
    }

    public void render(SpriteBatch sb) {
    }

    // Taken from a reward: no animation, straight into the player's relics.
    public void obtain() {
        instantObtain();
    }

    public void onEquip() {
    }

    public int onAttackedToChangeDamage(DamageInfo info, int damageAmount) {
        return damageAmount;
    }

    public void wasHPLost(int damageAmount) {
    }

    public void onUnequip() {
    }

    public void atBattleStart() {
    }

    public void atTurnStartPostDraw() {
    }

    public void onMonsterDeath(AbstractMonster m) {
    }

    public void onGainGold() {
    }

    public void onLoseGold() {
    }

    public float atDamageModify(float damage, AbstractCard c) {
        return damage;
    }

    public void onObtainCard(AbstractCard c) {
    }

    public void onMasterDeckChange() {
    }

    public void addCampfireOption(ArrayList<AbstractCampfireOption> options) {
    }
}
