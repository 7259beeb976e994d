package valteZo.aberration.patches;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.red.Bash;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.exordium.GremlinFat;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.blights.CamoKid;
import valteZo.aberration.blights.LostAndFoundBlight;
import valteZo.aberration.blights.WealthOfHealthBlight;
import valteZo.aberration.cards.lagavulin.Strike_L;
import valteZo.aberration.cards.lagavulin.TheCollection;
import valteZo.aberration.cards.lagavulin.Zzz;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.powers.AnsuzPower;
import valteZo.aberration.powers.BatheInBloodPower;
import valteZo.aberration.powers.ChronoJailPower;
import valteZo.aberration.powers.PackedPackagePower;
import valteZo.aberration.powers.PureWaterPower;
import valteZo.aberration.powers.ResidueLossPower;
import valteZo.aberration.relics.SoftLight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Job 16: combat rules from patches and the hook dispatchers, through their real implementers.
class CombatPatchesTest {
    @Test
    void pureWaterVulnerableChronoJailAndTheDebuffCounter() {
        AbstractMonster m = new GremlinFat(0.0F, 0.0F);
        LagavulinCharacter p = Fixture.fight(m);
        p.powers.add(new PureWaterPower(p, 1));
        ApplyPowerAction buff = new ApplyPowerAction(p, p, new StrengthPower(p, 2), 2);
        ApplyPowerActionPatch.PatchUpdate.Insert(buff);
        ApplyPowerAction debuff = new ApplyPowerAction(p, m, new WeakPower(p, 2, true), 2);
        ApplyPowerActionPatch.PatchUpdate.Insert(debuff);
        AbstractDungeon.actionManager.addToBottom(buff);
        Fixture.run();
        assertEquals(3, p.getPower(StrengthPower.POWER_ID).amount);
        assertEquals(2, debuff.amount);

        // The debuff counter: only a debuff shaking the player counts; a new combat resets it.
        AbstractPlayerPatch.PatchApplyPreCombatLogic.Prefix(p);
        AbstractDungeon.actionManager.currentAction = debuff;
        AbstractPlayerPatch.PatchUseFastShakeAnimation.Postfix(p, 0.5F);
        AbstractPlayerPatch.PatchUseFastShakeAnimation.Postfix(m, 0.5F);
        AbstractDungeon.actionManager.currentAction = buff;
        AbstractPlayerPatch.PatchUseFastShakeAnimation.Postfix(p, 0.5F);
        AbstractDungeon.actionManager.currentAction = null;
        assertEquals(1, LagavulinCharacter.gainDebuffCount);

        VulnerablePower onMonster = new VulnerablePower(m, 1, false);
        VulnerablePower onPlayer = new VulnerablePower(p, 2, true);
        assertEquals(15.0F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onMonster, 10.0F, DamageInfo.DamageType.NORMAL).get());
        assertFalse(VulnerablePowerPatch.PatchAtEndOfRound.Prefix(onPlayer).isPresent());
        p.powers.add(new BatheInBloodPower(p, 1));
        assertEquals(17.5F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onMonster, 10.0F, DamageInfo.DamageType.NORMAL).get());
        assertEquals(17.5F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onPlayer, 10.0F, DamageInfo.DamageType.NORMAL).get());
        assertEquals(10.0F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onPlayer, 10.0F, DamageInfo.DamageType.HP_LOSS).get());
        assertTrue(VulnerablePowerPatch.PatchAtEndOfRound.Prefix(onPlayer).isPresent());
        VulnerablePowerPatch.PatchUpdateDescription.Prefix(onPlayer);
        assertTrue(onPlayer.description.contains("75"));

        // Chrono Jail holds the fight open until it wears off.
        m.isDead = true;
        p.powers.add(new ChronoJailPower(p, 1));
        assertEquals(false, MonsterGroupPatch.PatchAreMonstersBasicallyDead.Prefix(AbstractDungeon.getMonsters()).get());
        p.getPower(ChronoJailPower.POWER_ID).atEndOfRound();
        Fixture.run();
        assertFalse(MonsterGroupPatch.PatchAreMonstersBasicallyDead.Prefix(AbstractDungeon.getMonsters()).isPresent());
    }

    @Test
    void cardRulesBottomCardsDamageWithoutMonstersEtherealCopyAndBlockWithoutTarget() {
        LagavulinCharacter p = Fixture.fight();
        AbstractCard a = new Bash();
        AbstractCard marked = new Bash();
        AbstractCard bottled = new Bash();
        AbstractCardPatch.AddFieldPatch.isBottom.set(marked, true);
        AbstractCardPatch.AddFieldPatch.isBottom.set(bottled, true);
        bottled.inBottleFlame = true;
        p.drawPile.addToTop(a);
        p.drawPile.addToTop(marked);
        p.drawPile.addToTop(bottled);
        AbstractCardPatch.PatchInitializeDeck.Postfix(p.drawPile, p.masterDeck);
        assertSame(marked, p.drawPile.group.get(0));
        assertSame(bottled, p.drawPile.getTopCard());

        Strike_L strike = new Strike_L();
        p.powers.add(new StrengthPower(p, 2));
        assertTrue(AbstractCardPatch.PatchApplyPowers.Insert(strike).isPresent());
        assertEquals(strike.baseDamage + 2, strike.damage);
        assertTrue(strike.isDamageModified);
        AbstractDungeon.getCurrRoom().monsters.monsters.add(new GremlinFat(0.0F, 0.0F));
        assertFalse(AbstractCardPatch.PatchApplyPowers.Insert(strike).isPresent());

        strike.isEthereal = true;
        AbstractCard[] copy = {new Strike_L()};
        AbstractCardPatch.PatchMakeStatEquivalentCopy.Insert(strike, copy);
        assertTrue(copy[0].isEthereal);

        GainBlockAction block = new GainBlockAction(null, p, 5);
        GainBlockActionPatch.PatchConstructor.Postfix(block, null, p, 5);
        AbstractDungeon.actionManager.addToBottom(block);
        Fixture.run();
        assertEquals(5, p.currentBlock);
    }

    @Test
    void playerHooksGoldHealDrawPostDrawAndDiscard() {
        LagavulinCharacter p = Fixture.fight();
        new WealthOfHealthBlight().instantObtain(p, 0, false);
        int[] gold = {100};
        AbstractPlayerPatch.PatchGainGold.Prefix(p, gold);
        assertEquals(130, gold[0]);
        int[] heal = {10};
        AbstractCreaturePatch.PatchHeal.Prefix(p, heal, true);
        assertEquals(8, heal[0]);

        CamoKid camo = new CamoKid();
        camo.instantObtain(p, 1, false);
        camo.atBattleStart();
        AbstractCard drawn = new Bash();
        p.drawPile.addToTop(drawn);
        AbstractPlayerPatch.PatchDraw.Insert(p, 1);
        assertEquals(0, drawn.costForTurn);

        Zzz inHand = new Zzz();
        p.hand.addToTop(inHand);
        p.drawPile.addToTop(new Zzz());
        AbstractPlayerPatch.PatchApplyStartOfTurnPostDrawRelics.Prefix(p);
        Fixture.run();
        assertEquals(inHand.baseBlock, p.currentBlock);

        new LostAndFoundBlight().instantObtain(p, 2, false);
        int hand = p.hand.size();
        GameActionManagerPatch.PatchIncrementDiscard.Postfix(true);
        GameActionManagerPatch.PatchIncrementDiscard.Postfix(false);
        Fixture.run();
        assertEquals(hand + 1, p.hand.size());
    }

    @Test
    void powerRelicAndCardHooksAddedExhaustRemovedTempCardAndFreeToPlay() {
        LagavulinCharacter p = Fixture.fight();
        p.powers.add(new PackedPackagePower(p, 1));
        Zzz charging = new Zzz();
        p.hand.addToHand(charging);
        CardGroupPatch.PatchAdd.Postfix(p.hand, charging);
        assertEquals(0, charging.costForTurn);

        TheCollection collection = new TheCollection();
        p.discardPile.addToTop(collection);
        int baseBlock = collection.baseBlock;
        CardGroupPatch.PatchMoveToExhaustPile.Insert(p.hand, new Bash());
        assertEquals(baseBlock + collection.magicNumber, collection.baseBlock);

        new SoftLight().instantObtain(p, 0, false);
        AbstractCard made = MakeTempCardPatch.PatchMakeTempCardInHandAction.Insert2(new MakeTempCardInHandAction(new Bash())).get();
        assertTrue(made.upgraded);

        AbstractCard bash = new Bash();
        assertFalse(AbstractCardPatch.PatchFreeToPlay.Prefix(bash).isPresent());
        AnsuzPower ansuz = new AnsuzPower(p, 1);
        p.powers.add(ansuz);
        p.powers.add(new ResidueLossPower(p, 3));
        assertTrue(AbstractCardPatch.PatchFreeToPlay.Prefix(bash).get());

        int hp = p.currentHealth;
        RemoveSpecificPowerAction remove = new RemoveSpecificPowerAction(p, p, ansuz);
        remove.update();
        RemoveSpecificPowerActionPatch.PatchUpdate.Postfix(remove);
        Fixture.run();
        assertEquals(hp - 3, p.currentHealth);
        assertFalse(p.hasPower(ResidueLossPower.POWER_ID));
    }
}
