// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;

public abstract class AbstractMonster extends AbstractCreature {
    public enum Intent {
        ATTACK, ATTACK_DEBUFF, BUFF, STRONG_DEBUFF, SLEEP, STUN, NONE
    }

    public ArrayList<DamageInfo> damage = new ArrayList<>();
    public byte nextMove;
    public String moveName;
    public Intent intent = Intent.NONE;
    public int intentBaseDmg;
    public int intentMultiAmt;
    public boolean isMultiDamage;
    public boolean escaped;
    // Every move set, oldest first; lastMove/lastMoveBefore read its end.
    public ArrayList<Byte> moveHistory = new ArrayList<>();

    // The image is not loaded: nothing is drawn.
    public AbstractMonster(String name, String id, int maxHealth, float hb_x, float hb_y, float hb_w, float hb_h,
                           String imgUrl, float offsetX, float offsetY) {
        this.name = name;
        this.id = id;
        setHp(maxHealth);
        drawX = Settings.WIDTH * 0.75F + offsetX * Settings.xScale;
        drawY = AbstractDungeon.floorY + offsetY * Settings.yScale;
        updateHitbox(hb_x, hb_y, hb_w, hb_h);
    }

    public void setHp(int hp) {
        maxHealth = hp;
        currentHealth = hp;
    }

    public void updateHitbox(float hb_x, float hb_y, float hb_w, float hb_h) {
        hb = new Hitbox(hb_w * Settings.scale, hb_h * Settings.scale);
        hb.move(drawX + hb_x * Settings.scale, drawY + (hb_y + hb_h / 2.0F) * Settings.scale);
    }

    public void update() {
        // Only the hitbox follows the mouse here; the game's update also runs animation and intent
        // display.
        hb.update();
    }

    public void usePreBattleAction() {
    }

    public abstract void takeTurn();

    protected abstract void getMove(int num);

    public void rollMove() {
        getMove(AbstractDungeon.aiRng.random(99));
    }

    public void setMove(String moveName, byte nextMove, Intent intent, int baseDamage, int multiplier, boolean isMultiDamage) {
        this.moveName = moveName;
        this.nextMove = nextMove;
        this.intent = intent;
        this.intentBaseDmg = baseDamage;
        this.intentMultiAmt = multiplier;
        this.isMultiDamage = isMultiDamage;
        moveHistory.add(nextMove);
    }

    public void setMove(String moveName, byte nextMove, Intent intent, int baseDamage) {
        setMove(moveName, nextMove, intent, baseDamage, 0, false);
    }

    public void setMove(String moveName, byte nextMove, Intent intent) {
        setMove(moveName, nextMove, intent, -1, 0, false);
    }

    public void setMove(byte nextMove, Intent intent, int baseDamage) {
        setMove(null, nextMove, intent, baseDamage, 0, false);
    }

    public void setMove(byte nextMove, Intent intent) {
        setMove(null, nextMove, intent, -1, 0, false);
    }

    protected boolean lastMove(byte move) {
        return !moveHistory.isEmpty() && moveHistory.get(moveHistory.size() - 1) == move;
    }

    protected boolean lastMoveBefore(byte move) {
        return moveHistory.size() >= 2 && moveHistory.get(moveHistory.size() - 2) == move;
    }

    // Intent icons and their damage preview are display only: nothing to build headless.
    public void createIntent() {
    }

    public void changeState(String stateName) {
    }

    // No death animation: the monster is dead at once, then the player's relics hear of it.
    @Override
    public void die() {
        currentHealth = 0;
        super.die();
        for (AbstractRelic relic : AbstractDungeon.player.relics) {
            relic.onMonsterDeath(this);
        }
    }

    public void escape() {
        // Fleeing is instant here; the game sets isEscaping and marks the monster escaped only
        // after its escape timer runs out.
        escaped = true;
    }

    public boolean isDeadOrEscaped() {
        return isDying || isDead || escaped;
    }
}
