// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public abstract class AbstractPower {
    public enum PowerType {
        BUFF, DEBUFF
    }

    public String name;
    public String ID;
    public AbstractCreature owner;
    public int amount = -1;
    public PowerType type = PowerType.BUFF;
    public String description;
    public boolean canGoNegative;
    public Texture img;

    public void updateDescription() {
    }

    /**
     * Does nothing here; the game shows an icon flash.
     */
    public void flash() {
    }

    public void stackPower(int stackAmount) {
        amount += stackAmount;
    }

    public void reducePower(int reduceAmount) {
        amount = Math.max(0, amount - reduceAmount);
    }

    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    public float atDamageGive(float damage, DamageInfo.DamageType type, AbstractCard card) {
        return atDamageGive(damage, type);
    }

    public float atDamageFinalGive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    public float atDamageFinalGive(float damage, DamageInfo.DamageType type, AbstractCard card) {
        return atDamageFinalGive(damage, type);
    }

    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    // Called as damage lands, before block: the answer is the damage taken.
    public int onAttackedToChangeDamage(DamageInfo info, int damageAmount) {
        return damageAmount;
    }

    public float modifyBlock(float blockAmount) {
        return blockAmount;
    }

    public void onInitialApplication() {
    }

    public void onRemove() {
    }

    public void atEndOfRound() {
    }

    protected void addToBot(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToBottom(action);
    }

    protected void addToTop(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToTop(action);
    }
}
