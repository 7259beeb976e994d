/*
 * Checks the Aberration blessings at Neow. In Aberration mode the constructor patch moves the
 * event to blessing screen 2580. The button prefix then offers blessings, speaks, and after a pick
 * hands control back to the game's own screen 1. Private fields of NeowEvent, the AberrationReward
 * pools and RelicSelectScreen are read and written through ReflectionHacks. Static flags in
 * Aberration.saves and Settings are set before each test and reset after it, so the outcome
 * depends only on the seed and boss count each test sets.
 */
package valteZo.aberration.neow;

import basemod.ReflectionHacks;

import com.megacrit.cardcrawl.cards.blue.Claw;
import com.megacrit.cardcrawl.cards.blue.SteamBarrier;
import com.megacrit.cardcrawl.cards.red.Bash;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.neow.NeowEvent;
import com.megacrit.cardcrawl.relics.*;
import com.megacrit.cardcrawl.vfx.InfiniteSpeechBubble;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import valteZo.aberration.Aberration;
import valteZo.aberration.Fixture;
import valteZo.aberration.blights.*;
import valteZo.aberration.patches.NeowEventPatch;
import valteZo.aberration.screens.RelicSelectScreen;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

// Neow offers the Aberration blessings, and each one does its effect when picked.
class NeowTest {
    @BeforeEach
    void setUp() {
        // Each test gets a fresh fight. Speed-run mode and Neow testing are off, so the number of
        // blessings follows bossCount.
        Fixture.fight();
        Aberration.saves.setBool("speedRunMode", false);
        Settings.isTestingNeow = false;
    }

    @AfterEach
    void tearDown() {
        // These flags are static and persist across tests, so Aberration mode is switched off
        // again for later tests.
        Settings.isTestingNeow = false;
        Aberration.saves.setBool("aberrationMode", false);
    }

    private static int screen(NeowEvent e) {
        return (int) ReflectionHacks.getPrivate(e, NeowEvent.class, "screenNum");
    }

    /**
     * offer() clears the effect list first, so the single speech bubble found here is the line
     * just spoken.
     */
    private static String speech() {
        List<String> said = AbstractDungeon.effectList.stream().filter(e -> e instanceof InfiniteSpeechBubble)
                .map(e -> ((InfiniteSpeechBubble) e).msg).collect(Collectors.toList());
        assertEquals(1, said.size());
        return said.get(0);
    }

    @SuppressWarnings("unchecked")
    private static List<AberrationReward> pool(String name) {
        // The pools are static, so the field is read with a null instance. A pool stored as a map
        // of lists is flattened into one list.
        Object pool = ReflectionHacks.getPrivate(null, AberrationReward.class, name);
        return pool instanceof Map ? ((Map<?, List<AberrationReward>>) pool).values().stream()
                .flatMap(List::stream).collect(Collectors.toList()) : (List<AberrationReward>) pool;
    }

    private static Set<String> descriptions(String name) {
        return pool(name).stream().map(AberrationReward::getDescription).collect(Collectors.toSet());
    }

    // The first press on the blessing screen, as the game's buttonEffect would take it.
    private static NeowEvent offer(int bossCount) {
        // A fixed seed makes repeated offers give the same blessings. The event is put straight
        // onto screen 2580 with the given boss count. The prefix must return a present value,
        // meaning it handled the first press itself.
        Settings.seed = 7L;
        NeowEvent e = new NeowEvent(false);
        ReflectionHacks.setPrivate(e, NeowEvent.class, "screenNum", 2580);
        ReflectionHacks.setPrivate(e, NeowEvent.class, "bossCount", bossCount);
        AbstractDungeon.effectList.clear();
        assertTrue(NeowEventPatch.PatchButtonEffect.Prefix(e, 0).isPresent());
        return e;
    }

    @Test
    void constructorMovesToTheBlessingScreenOnlyInAberrationMode() {
        // The constructor patch leaves the event on screen 0 unless Aberration mode is on, when it
        // moves it to 2580.
        Aberration.saves.setBool("aberrationMode", false);
        NeowEvent plain = new NeowEvent(false);
        NeowEventPatch.PatchConstructor.Insert(plain, false);
        assertEquals(0, screen(plain));

        Aberration.saves.setBool("aberrationMode", true);
        NeowEvent e = new NeowEvent(false);
        NeowEventPatch.PatchConstructor.Insert(e, false);
        assertEquals(2580, screen(e));
    }

    @Test
    void fourBlessingsSameForTheSameSeedAndAPressActivatesOneAndHandsBack() {
        String[] extra = AberrationReward.uiStrings.EXTRA_TEXT;
        List<String> options = offer(1).roomEventText.options;
        // With one boss killed there are four blessings: three distinct ones from the common pool
        // and one of the two texts for the Lagavulin.
        assertEquals(AberrationReward.uiStrings.TEXT[0], speech());
        assertEquals(4, options.size());
        assertEquals(3, new HashSet<>(options.subList(0, 3)).size());
        assertTrue(descriptions("commonRewardList").containsAll(options.subList(0, 3)));
        assertTrue(Arrays.asList(extra[29], extra[30]).contains(options.get(3)), "the Lagavulin's own");

        NeowEvent e = offer(1);
        assertEquals(options, e.roomEventText.options);
        AbstractDungeon.effectList.clear();
        assertTrue(NeowEventPatch.PatchButtonEffect.Prefix(e, 3).isPresent());
        // The fourth option's text decides which blight should appear: extra[29] means Gigantism,
        // otherwise EvolveAlt.
        String blight = options.get(3).equals(extra[29]) ? GigantismBlight.ID : EvolveAltBlight.ID;
        assertTrue(AbstractDungeon.player.hasBlight(blight));
        assertEquals(AberrationReward.uiStrings.TEXT[1], speech());
        // After a pick only the game's own option remains and screenNum is 1. The next press
        // returns an empty value, so the game's own handler takes it.
        assertEquals(Collections.singletonList(NeowEvent.OPTIONS[1]), e.roomEventText.options);
        assertEquals(1, screen(e));
        assertFalse(NeowEventPatch.PatchButtonEffect.Prefix(e, 0).isPresent(), "the game's own handler runs");
    }

    @Test
    void twoSmallBlessingsWhenNoBossWasKilledUnlessNeowIsTested() {
        // With no boss killed, two different blessings come from the mini pool. With Neow testing
        // on, four are offered instead.
        List<String> options = offer(0).roomEventText.options;
        assertEquals(AberrationReward.uiStrings.TEXT[19], speech());
        assertEquals(2, options.size());
        assertNotEquals(options.get(0), options.get(1));
        assertTrue(descriptions("miniRewardList").containsAll(options));

        Settings.isTestingNeow = true;
        assertEquals(4, offer(0).roomEventText.options.size());
    }

    private static Predicate<AbstractPlayer> has(String... ids) {
        // Collects every blight, relic and card ID the player has into one set. The check passes
        // when all the given IDs are present.
        return p -> Stream.of(p.blights.stream().map(b -> b.blightID), p.relics.stream().map(r -> r.relicId),
                p.masterDeck.group.stream().map(c -> c.cardID)).flatMap(s -> s).collect(Collectors.toSet())
                .containsAll(Arrays.asList(ids));
    }

    // Picks the last relic of each of the four screens in turn.
    private static boolean pickOnEveryScreen(AbstractPlayer p) {
        RelicSelectScreen screen = Aberration.relicSelectScreen;
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            assertFalse(screen.isDone);
            @SuppressWarnings("unchecked")
            List<AbstractRelic> shown = (List<AbstractRelic>) ReflectionHacks.getPrivate(screen, RelicSelectScreen.class, "relics");
            picked.add(shown.get(shown.size() - 1).relicId);
            screen.select(shown.get(shown.size() - 1));
        }
        // Passes only when all four screens are done, the BurningBlood added by the loop is gone,
        // and the picks come in the fixed order. The player's relics must also equal exactly the
        // four picks in that order.
        return screen.isDone && !p.hasRelic(BurningBlood.ID)
                && picked.equals(Arrays.asList(MagicFlower.ID, Tingsha.ID, EmotionChip.ID, GoldenEye.ID))
                && p.relics.stream().map(r -> r.relicId).collect(Collectors.toList()).equals(picked);
    }

    @Test
    void everyRewardDoesItsEffect() {
        // A reward that only grants a blight is checked by that blight; BlightsTest covers what it does.
        Map<Class<?>, Predicate<AbstractPlayer>> checks = new HashMap<>();
        // Each reward class maps to the check for its effect. A class missing from this map makes
        // checks.get return null and the loop throw.
        checks.put(FiveTimesOfNeowReward.class, has(RiskAndReward.ID));
        checks.put(GainNecronomicon.class, has(Necronomicon.ID).and(p -> p.maxHealth == 33));
        checks.put(GainFiveTungstenRod.class, p -> p.maxHealth == 33 && p.relics.stream().filter(r -> r.relicId.equals(TungstenRod.ID)).count() == 5);
        checks.put(CustomCardReward.class, has(BetterEliteAndBossCardReward.ID));
        checks.put(RewindReward.class, has(RewindBlight.ID));
        checks.put(FixedMaxHealth.class, has(DeckOfHealth.ID));
        // Bribe and IV Bag spend all 199 starting gold.
        checks.put(CanBribe.class, has(Bribe.ID).and(p -> p.gold == 0));
        checks.put(BloodForGold.class, has(IVBag.ID).and(p -> p.gold == 0));
        checks.put(ChestForEnergy.class, has(EnergyWithNoChest.ID));
        checks.put(Awakened.class, has(PortableAwaken.ID));
        checks.put(YugSaronReward.class, has(HireYugSaron.ID).and(p -> p.currentHealth == 49));
        checks.put(WealthOfHealth.class, has(WealthOfHealthBlight.ID));
        checks.put(AllocateChallenge.class, has(AllocateChallengeBlight.ID));
        checks.put(RegenReward.class, has(BlessingOfTheWisp.ID));
        checks.put(CamoUndies.class, has(CamoKid.ID));
        // Gold ends at 299, 100 above the starting 199.
        checks.put(LimitedSL.class, has(SLMarker.ID, BagOfPreparation.ID, Lantern.ID, FrozenEye.ID).and(p -> p.gold == 299));
        checks.put(BigDeck.class, has(BigDeckBlight.ID, PrayerWheel.ID, CeramicFish.ID));
        checks.put(BlessingOfTheHeart.class, has(BlessingOfTheHeartBlight.ID));
        checks.put(TotallyRandom.class, has(NoCardReward.ID));
        checks.put(AshageReward.class, has(HireAshage.ID).and(p -> p.currentHealth == 49));
        checks.put(HaveAHeart.class, has(HaveAHeartBlight.ID));
        checks.put(JustRelax.class, has(PathToVictory.ID));
        checks.put(WithDivineHelp.class, has(WithDivineHelpBlight.ID));
        checks.put(SpendingPower.class, has(SpendingPowerBlight.ID));
        checks.put(PotionMaster.class, has(SacredBark.ID, PotionBelt.ID, WhiteBeast.ID, ToyOrnithopter.ID, Cauldron.ID));
        checks.put(PortableSpring.class, has(MagicFlower.ID, BloodVial.ID, BurningBlood.ID, MeatOnTheBone.ID, Pantograph.ID,
                ToyOrnithopter.ID, EternalFeather.ID, BirdFacedUrn.ID));
        checks.put(MaxHealth.class, has(MaxHealthBlight.ID, FaceOfCleric.ID, SingingBowl.ID, PrayerWheel.ID)
                .and(p -> AbstractDungeon.effectList.stream().anyMatch(e -> e instanceof ShowCardAndObtainEffect)));
        checks.put(PureWaterReward.class, has(PureWaterBlight.ID));
        checks.put(IroncladReward.class, NeowTest::pickOnEveryScreen);
        checks.put(BurningPactAlt.class, has(BurningPactAltBlight.ID));
        checks.put(SilentReward.class, has(RunicPyramid.ID).and(p -> p.masterHandSize == 4));
        checks.put(LostAndFound.class, has(LostAndFoundBlight.ID));
        checks.put(DefectReward.class, has(Focus.ID));
        checks.put(RefactorReward.class, has(Refactor.ID, Claw.ID, SteamBarrier.ID).and(p -> p.masterDeck.size() == 4));
        checks.put(WatcherReward.class, has(NoAnger.ID).and(p -> p.masterDeck.size() == 2));
        checks.put(FlowState.class, has(FlowStateBlight.ID));
        checks.put(Gigantism.class, has(GigantismBlight.ID));
        checks.put(EvolveAlt.class, has(EvolveAltBlight.ID));

        // The three pools hold 38 rewards in all, so adding a reward without a check or a pool
        // entry fails here.
        List<AberrationReward> rewards = new ArrayList<>(pool("commonRewardList"));
        rewards.addAll(pool("miniRewardList"));
        rewards.addAll(pool("characterRewardList"));
        assertEquals(38, rewards.size());
        for (AberrationReward reward : rewards) {
            // Each reward runs in a fresh fight with two Bash and a BurningBlood added, so rewards
            // that change the deck or relics have something to act on.
            AbstractPlayer p = Fixture.fight();
            p.masterDeck.addToTop(new Bash());
            p.masterDeck.addToTop(new Bash());
            p.relics.add(new BurningBlood());
            reward.activate();
            // The class name labels the failing assertion, so the reward that broke can be found.
            String name = reward.getClass().getSimpleName();
            assertTrue(checks.get(reward.getClass()).test(p), name);
        }
    }
}
