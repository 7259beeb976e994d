/*
 * Tests each blight through the hooks and patch entry points the game would call, calling Insert,
 * Prefix and Postfix methods directly. Most tests start from a fight against FungiBeast and
 * SlaverRed in act 1 with an empty reward list. Blights are obtained with or without their equip
 * effects. A right click is simulated by setting a hovered hitbox and the input flag for one
 * update. Bribe's static counter is reset around its use so its state does not carry over into
 * other tests.
 */
package valteZo.aberration.blights;

import basemod.ReflectionHacks;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.colorless.Discovery;
import com.megacrit.cardcrawl.cards.curses.Pride;
import com.megacrit.cardcrawl.cards.red.Bash;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.map.MapEdge;
import com.megacrit.cardcrawl.map.MapRoomNode;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.exordium.FungiBeast;
import com.megacrit.cardcrawl.monsters.exordium.SlaverRed;
import com.megacrit.cardcrawl.relics.*;
import com.megacrit.cardcrawl.rewards.RewardItem;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.rooms.MonsterRoomBoss;
import com.megacrit.cardcrawl.rooms.MonsterRoomElite;
import com.megacrit.cardcrawl.stances.AbstractStance;
import com.megacrit.cardcrawl.stances.NeutralStance;
import com.megacrit.cardcrawl.ui.buttons.SkipCardButton;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Aberration;
import valteZo.aberration.Fixture;
import valteZo.aberration.patches.*;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;
import static valteZo.aberration.Fixture.powerAmount;

// The blights' effects, hook by hook, and the blight registry.
class BlightsTest {
    /**
     * Adds deck Bash cards to both the master deck and the draw pile, sets the act to 1 and
     * empties the combat rewards, which the reward tests depend on.
     */
    private static AbstractPlayer fight(AbstractRoom room, int deck) {
        AbstractPlayer p = Fixture.fight(room, new FungiBeast(0, 0), new SlaverRed(0, 0));
        for (int i = 0; i < deck; i++) {
            p.masterDeck.addToTop(new Bash());
            p.drawPile.addToTop(new Bash());
        }
        AbstractDungeon.actNum = 1;
        AbstractDungeon.combatRewardScreen.rewards.clear();
        return p;
    }

    /**
     * Obtains the blight at the end of the blight list. equip decides whether its on-equip effect
     * runs, and it is false for tests that only call hooks.
     */
    private static <T extends AbstractBlight> T hold(AbstractPlayer p, T blight, boolean equip) {
        blight.instantObtain(p, p.blights.size(), equip);
        return blight;
    }

    /**
     * The right-click flag is set only for this one update and cleared straight after, so later
     * updates see no click.
     */
    private static void rightClick(AbstractBlight blight) {
        blight.hb.hovered = true;
        InputHelper.justClickedRight = true;
        blight.update();
        InputHelper.justClickedRight = false;
    }

    @Test
    void onEquipChangesTheRun() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 2);
        for (AbstractBlight b : new AbstractBlight[]{new EnergyWithNoChest(), new CamoKid(), new BlessingOfTheHeartBlight(),
                new EvolveAltBlight(), new GigantismBlight(), new BlessingOfTheWisp(), new RewindBlight(), new NoCardReward(),
                new WithDivineHelpBlight(), new SpendingPowerBlight(), new PathToVictory()}) {
            hold(p, b, true);
        }
        // These expected values add up several blights' changes at once, so changing the list
        // above changes the sums. Energy: 3 + 2 - 1 + 2 = 6. Hand size: 5 + 2 - 1 = 6.
        assertEquals(3 + 2 - 1 + 2, p.energy.energyMaster);
        assertEquals(5 + 2 - 1, p.masterHandSize);
        // In integer arithmetic, 65 * 2 / 2 - 65 / 4 = 65 - 16 = 49.
        assertEquals(65 * 2 / 2 - 65 / 4, p.maxHealth);
        // The deck now holds ten cards, all upgraded Discovery, so the two Bash cards are gone.
        assertEquals(10, p.masterDeck.size());
        assertTrue(p.masterDeck.group.stream().allMatch(c -> c.cardID.equals(Discovery.ID) && c.upgraded));
        for (String id : new String[]{NilrysCodex.ID, Toolbox.ID, MoltenEgg2.ID, ToxicEgg2.ID, FrozenEgg2.ID,
                MembershipCard.ID, Courier.ID, DeadBranch.ID}) {
            assertTrue(p.hasRelic(id), id);
        }
    }

    @Test
    void battleStartQueuesPowersDamageAndCards() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 0);
        // Reset before and after, because the counter is static and survives between tests.
        Bribe.resetCounter();
        Bribe bribe = hold(p, new Bribe(), false);
        Map<String, Integer> fled = new HashMap<>();
        fled.put("enemyCount", 1);
        fled.put("eliteCount", 2);
        // Loading counts of one enemy and two elites sets Bribe's state as loading a save would.
        bribe.onLoad(fled);
        HireYugSaron yugSaron = hold(p, new HireYugSaron(), false);
        // A counter of 1 is the paid state that the final upgrade assertion relies on.
        yugSaron.counter = 1;
        for (AbstractBlight b : new AbstractBlight[]{new GigantismBlight(), new Focus(), new BlessingOfTheHeartBlight(), new BlessingOfTheWisp()}) {
            hold(p, b, false);
        }
        // The blights were held without equip, so only atBattleStart queues their effects, and run
        // empties the queue before the checks.
        p.blights.forEach(AbstractBlight::atBattleStart);
        Fixture.run();
        Bribe.resetCounter();
        assertEquals(2, powerAmount(p, "Metallicize"));
        assertEquals(2, powerAmount(p, "Strength"));
        assertEquals(2, powerAmount(p, "Dexterity"));
        assertEquals(57, p.currentHealth);
        assertEquals(3, powerAmount(p, "Focus"));
        assertArrayEquals(new int[]{2, 2, 2}, new int[]{powerAmount(p, "Weakened"), powerAmount(p, "Vulnerable"), powerAmount(p, "Frail")});
        assertEquals(20, powerAmount(p, "Regeneration"));
        assertEquals(1, p.hand.size());
        assertEquals("Aberration:YugSaron", p.hand.getTopCard().cardID);
        assertTrue(p.hand.getTopCard().upgraded, "upgraded once paid for");
    }

    @Test
    void turnStartHooks() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 4);
        AllocateChallengeBlight cycle = hold(p, new AllocateChallengeBlight(), false);
        cycle.atBattleStart();
        // Expected for the four turns in order: hand sizes 6, 7, 4, 5 and energy 1, 0, 2, 2 above
        // the starting amount.
        int[] hand = {6, 7, 4, 5};
        int[] energy = {1, 0, 2, 2};
        int start = p.energy.currentEnergy;
        for (int turn = 0; turn < 4; turn++) {
            cycle.atTurnStart();
            Fixture.run();
            assertEquals(hand[turn], p.gameHandSize);
            assertEquals(start + energy[turn], p.energy.currentEnergy);
        }
        assertEquals(1, p.hand.size(), "one extra card on the first turn only");
        cycle.onVictory();
        // Victory puts the hand size back to 5.
        assertEquals(5, p.gameHandSize);

        p = fight(new AbstractRoom() {
        }, 4);
        LostAndFoundBlight lost = hold(p, new LostAndFoundBlight(), false);
        lost.atBattleStart();
        lost.atTurnStart();
        Fixture.run();
        start = p.energy.currentEnergy;
        // true is an end-of-turn discard, which must not count. The false call is a discard during
        // the turn, which draws one card.
        GameActionManagerPatch.PatchIncrementDiscard.Postfix(true);
        Fixture.run();
        assertEquals(0, p.hand.size(), "end-of-turn discards do not count");
        GameActionManagerPatch.PatchIncrementDiscard.Postfix(false);
        Fixture.run();
        assertEquals(1, p.hand.size());
        lost.atTurnStart();
        Fixture.run();
        // The turn after a discard gives no extra energy, and the next turn without a discard
        // gives one.
        assertEquals(start, p.energy.currentEnergy, "no bonus after a discard");
        lost.atTurnStart();
        Fixture.run();
        assertEquals(start + 1, p.energy.currentEnergy);

        FlowStateBlight flow = hold(p, new FlowStateBlight(), false);
        // An anonymous stance is not Neutral, so no energy is gained; back in NeutralStance, one
        // is gained.
        p.stance = new AbstractStance() {
        };
        flow.atTurnStart();
        Fixture.run();
        assertEquals(start + 1, p.energy.currentEnergy);
        p.stance = new NeutralStance();
        flow.atTurnStart();
        Fixture.run();
        assertEquals(start + 2, p.energy.currentEnergy);

        hold(p, new BurningPactAltBlight(), false).atTurnStart();
        Fixture.run();
        // Expected afterwards: two cards left in the draw pile and one in the exhaust pile.
        assertEquals(2, p.drawPile.size());
        assertEquals(1, p.exhaustPile.size());
    }

    @Test
    void camoKidMakesTheFirstDrawFreeThroughTheDrawPatches() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 2);
        hold(p, new CamoKid(), false).atBattleStart();
        // The draw patch's Insert runs by hand before each draw, and the post-draw relic Prefix
        // runs between the two draws. Only the first card drawn becomes free, both for the turn
        // and for good; the second Bash keeps its cost of 2.
        AbstractPlayerPatch.PatchDraw.Insert(p, 1);
        p.draw(1);
        AbstractPlayerPatch.PatchApplyStartOfTurnPostDrawRelics.Prefix(p);
        Fixture.run();
        AbstractPlayerPatch.PatchDraw.Insert(p, 1);
        p.draw(1);
        assertEquals(0, p.hand.group.get(0).costForTurn);
        assertEquals(0, p.hand.group.get(0).cost);
        assertEquals(2, p.hand.group.get(1).costForTurn);
        assertEquals(1, powerAmount(p, "Conserve"));
    }

    @Test
    void rightClickActions() {
        AbstractPlayer p = fight(new MonsterRoomElite(), 0);
        Bribe.resetCounter();
        Bribe bribe = hold(p, new Bribe(), false);
        p.gold = 40;
        rightClick(bribe);
        // Bribing an act 1 elite needs more than 40 gold. With 60 gold it costs 50, leaving 10,
        // and every monster is then dead or escaped.
        assertEquals(40, p.gold, "too poor to bribe an act 1 elite");
        p.gold = 60;
        rightClick(bribe);
        assertEquals(10, p.gold);
        assertTrue(AbstractDungeon.getMonsters().monsters.stream().allMatch(AbstractMonster::isDeadOrEscaped));
        // This bribe raises the saved elite count to 1.
        assertEquals(1, (int) bribe.onSave().get("eliteCount"));
        Bribe.resetCounter();

        IVBag bag = hold(p, new IVBag(), false);
        rightClick(bag);
        // Gold is unchanged because the bag does nothing until battle start and turn start have
        // run.
        assertEquals(10, p.gold, "closed before the first battle");
        bag.atBattleStart();
        bag.atTurnStart();
        rightClick(bag);
        rightClick(bag);
        // Two clicks together add 40 gold, taking it from 10 to 50, and leave health at 60.
        assertEquals(50, p.gold);
        assertEquals(60, p.currentHealth);

        p.gold = 150;
        HireAshage ashage = hold(p, new HireAshage(), false);
        rightClick(ashage);
        rightClick(ashage);
        // Two clicks cost 100 gold in total and leave the counter at 1.
        assertEquals(50, p.gold);
        assertEquals(1, ashage.counter);

        p.gold = 500;
        p.relics.add(new BurningBlood());
        rightClick(hold(p, new BurningPactAltBlight(), false));
        assertEquals(50, p.gold);
        // BurningPactAltBlight takes 450 gold and puts Black Blood in the first slot in place of
        // Burning Blood.
        assertEquals(BlackBlood.ID, p.relics.get(0).relicId);
        assertFalse(p.hasRelic(BurningBlood.ID));

        p = fight(new MonsterRoomBoss(), 2);
        PortableAwaken awaken = hold(p, new PortableAwaken(), false);
        rightClick(awaken);
        rightClick(awaken);
        // Two clicks in a boss room: expected 165 max HP, every deck card upgraded, four relics
        // and a counter of 0.
        assertEquals(165, p.maxHealth);
        assertTrue(p.masterDeck.group.stream().allMatch(c -> c.upgraded));
        assertEquals(4, p.relics.size());
        assertEquals(0, awaken.counter);
    }

    @Test
    void cardRewardRulesThroughTheirPatches() {
        AbstractPlayer p = fight(new MonsterRoomBoss(), 0);
        int[] numCards = {3};
        // The one-element array carries the card count in and out. With no blight held, Insert
        // returns nothing.
        assertFalse(AbstractDungeonPatch.PatchGetRewardCards.Insert(numCards).isPresent());
        hold(p, new BetterEliteAndBossCardReward(), false);
        assertFalse(AbstractDungeonPatch.PatchGetRewardCards.Insert(numCards).isPresent());
        // With BetterEliteAndBossCardReward in a boss room, the count drops from 3 to 1.
        assertEquals(1, numCards[0]);
        NoCardReward none = hold(p, new NoCardReward(), false);
        // NoCardReward makes Insert return an empty list, which means no cards at all.
        assertTrue(AbstractDungeonPatch.PatchGetRewardCards.Insert(numCards).get().isEmpty());

        // Cards won are swapped for Discovery; curses still come through.
        ShowCardAndObtainEffectPatch.PatchUpdate.Insert(new ShowCardAndObtainEffect(new Bash(), 0, 0));
        assertFalse(ShowCardAndObtainEffectPatch.PatchUpdate.Insert(new ShowCardAndObtainEffect(new Pride(), 0, 0)).isPresent());
        assertEquals(Discovery.ID, p.masterDeck.getTopCard().cardID);
        // NoCardReward is removed so it does not affect the checks below.
        p.blights.remove(none);

        SkipCardButton skip = new SkipCardButton();
        hold(p, new BigDeckBlight(), false);
        SkipCardButtonPatch.PatchUpdate.Prefix(skip);
        // isHidden is private, so it is read by reflection.
        assertTrue((boolean) ReflectionHacks.getPrivate(skip, SkipCardButton.class, "isHidden"));
        MapRoomNode here = new MapRoomNode(0, 0);
        MapRoomNode next = new MapRoomNode(1, 1);
        here.addEdge(new MapEdge(1, 1));
        AbstractDungeon.combatRewardScreen.rewards.add(new RewardItem());
        // A reward item still in the list counts as unclaimed, so the move to the connected node
        // is refused.
        assertFalse(MapRoomNodePatch.PatchIsConnectedTo.Prefix(here, next).get(), "an unclaimed card reward blocks the way");

        // Act 1 boss: the card rewards go, any card and then any one relic are picked instead.
        PathToVictory path = hold(p, new PathToVictory(), false);
        path.onVictory();
        // A card placed in the grid selection stands for the player's pick; update then shows and
        // obtains it.
        AbstractDungeon.gridSelectScreen.selectedCards.add(new Bash());
        path.update();
        assertTrue(AbstractDungeon.topLevelEffects.stream().anyMatch(e -> e instanceof ShowCardAndObtainEffect));
        assertTrue(AbstractDungeon.combatRewardScreen.rewards.isEmpty());
        assertTrue(MapRoomNodePatch.PatchIsConnectedTo.Prefix(here, next).get());
        assertFalse(Aberration.relicSelectScreen.isDone);
        // Both picks go through select, but only the last one, Shovel, is obtained when close
        // runs.
        Aberration.relicSelectScreen.select(new Girya());
        Aberration.relicSelectScreen.select(new Shovel());
        Aberration.relicSelectScreen.close();
        assertTrue(p.hasRelic(Shovel.ID) && !p.hasRelic(Girya.ID));
    }

    @Test
    void healAndGoldHooks() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 0);
        AbstractMonster m = AbstractDungeon.getMonsters().monsters.get(0);
        hold(p, new WealthOfHealthBlight(), false);
        int[] heal = {10};
        // Heal and gold amounts sit in one-element arrays so the prefix can change them in place.
        AbstractCreaturePatch.PatchHeal.Prefix(p, heal, true);
        int[] monsterHeal = {10};
        AbstractCreaturePatch.PatchHeal.Prefix(m, monsterHeal, true);
        int[] gold = {100};
        AbstractPlayerPatch.PatchGainGold.Prefix(p, gold);
        // The blight cuts the player's heal from 10 to 8, leaves the monster's 10 alone and raises
        // gold from 100 to 130.
        assertArrayEquals(new int[]{8, 10, 130}, new int[]{heal[0], monsterHeal[0], gold[0]});

        hold(p, new BurningPactAltBlight(), false);
        heal[0] = 10;
        AbstractCreaturePatch.PatchHeal.Prefix(p, heal, true);
        // Still 8 in combat, the same as before BurningPactAltBlight was added. Once the room is
        // complete, the heal becomes 0.
        assertEquals(8, heal[0], "in combat Burning Pact lets healing through");
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
        AbstractCreaturePatch.PatchHeal.Prefix(p, heal, true);
        assertEquals(0, heal[0]);
    }

    @Test
    void deckOfHealthKeepsFourMaxHpPerCard() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 12);
        p.increaseMaxHp(5, false);
        AbstractCreaturePatch.PatchMaxHpChange.Postfix(p);
        // 70 is the maximum before this 5 HP gain plus the 5 added, with no blight to change it.
        assertEquals(70, p.maxHealth, "no change without the blight");
        DeckOfHealth deck = hold(p, new DeckOfHealth(), false);
        deck.update();
        // Twelve cards at four max HP each give 48, and any later gain is brought back to that.
        assertEquals(48, p.maxHealth);
        p.increaseMaxHp(5, false);
        AbstractCreaturePatch.PatchMaxHpChange.Postfix(p);
        assertEquals(48, p.maxHealth);
        // A card removed at full health takes the current HP down with the max.
        p.currentHealth = p.maxHealth;
        p.masterDeck.group.remove(0);
        deck.update();
        // Eleven cards give 44, and current HP that was at 48 drops to the new maximum.
        assertEquals(44, p.maxHealth);
        assertEquals(44, p.currentHealth);
    }

    @Test
    void rewindRevivesOnceThroughTheDeathPatch() {
        AbstractPlayer p = fight(new AbstractRoom() {
        }, 0);
        RewindBlight rewind = hold(p, new RewindBlight(), false);
        // A 99-damage hit with health already at 0 reaches the death check.
        DamageInfo hit = new DamageInfo(null, 99);
        p.currentHealth = 0;
        assertTrue(AbstractPlayerPatch.PatchDamage.Insert(p, hit).isPresent(), "death skipped");
        // The revive restores full health and queues actions that, once run, kill every monster.
        assertEquals(p.maxHealth, p.currentHealth);
        Fixture.run();
        assertTrue(AbstractDungeon.getMonsters().monsters.stream().allMatch(m -> m.isDead));
        p.currentHealth = 0;
        assertFalse(AbstractPlayerPatch.PatchDamage.Insert(p, hit).isPresent(), "no charge left");
        assertEquals(0, p.currentHealth);
        // The spent charge leaves the counter at -1.
        assertEquals(-1, rewind.counter);
    }

    @Test
    void registryGivesAFreshSeenBlightForEachRegisteredIdAndEmptyForUnknownIds() {
        Fixture.fight();
        @SuppressWarnings("unchecked")
        Map<String, ?> registered = (Map<String, ?>) ReflectionHacks.getPrivate(null, BlightHelperPatch.class, "blights");
        for (String id : registered.keySet()) {
            AbstractBlight blight = BlightHelperPatch.PatchBlights.Prefix(id).get();
            assertEquals(id, blight.blightID);
            assertTrue(blight.isSeen);
            // Each lookup must build a new blight, not return a shared one.
            assertNotSame(blight, BlightHelperPatch.PatchBlights.Prefix(id).get());
        }
        assertTrue(registered.containsKey(HaveAHeartBlight.ID) && registered.containsKey(Refactor.ID));
        assertFalse(BlightHelperPatch.PatchBlights.Prefix("Aberration:NoSuchBlight").isPresent());
        // For an unknown id, Prefix gives nothing and Insert gives an EmptyBlight.
        assertTrue(BlightHelperPatch.PatchBlights.Insert("Aberration:NoSuchBlight").get() instanceof EmptyBlight);
    }
}
