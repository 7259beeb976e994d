/*
 * Registers a Slay the Spire mod with BaseMod and runs its global hooks. initialize creates the
 * single instance, which subscribes to every hook and registers the card color. Content is loaded
 * in stages: localized strings, then blights and relics, cards, keywords, the character and audio,
 * then save fields, potions, the event, the monster and the relic select screen. Each frame,
 * receivePostUpdate drives three action queues of its own, separate from the game's queue. A
 * SpireConfig file shared across runs holds the timer and speedrun values, which are reset when a
 * run starts and read to strip four colorless cards from the pools.
 */
package valteZo.aberration;

import basemod.BaseMod;
import basemod.eventUtil.AddEventParams;
import basemod.helpers.RelicType;
import basemod.interfaces.AddAudioSubscriber;
import basemod.interfaces.EditCardsSubscriber;
import basemod.interfaces.EditCharactersSubscriber;
import basemod.interfaces.EditKeywordsSubscriber;
import basemod.interfaces.EditRelicsSubscriber;
import basemod.interfaces.EditStringsSubscriber;
import basemod.interfaces.PostDungeonInitializeSubscriber;
import basemod.interfaces.PostInitializeSubscriber;
import basemod.interfaces.PostRenderSubscriber;
import basemod.interfaces.PostUpdateSubscriber;
import basemod.interfaces.StartActSubscriber;
import basemod.interfaces.StartGameSubscriber;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evacipated.cardcrawl.mod.stslib.Keyword;
import com.evacipated.cardcrawl.modthespire.lib.SpireConfig;
import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;
import com.google.gson.Gson;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.localization.CharacterStrings;
import com.megacrit.cardcrawl.localization.EventStrings;
import com.megacrit.cardcrawl.localization.MonsterStrings;
import com.megacrit.cardcrawl.localization.PotionStrings;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.localization.RelicStrings;
import com.megacrit.cardcrawl.localization.UIStrings;

import valteZo.aberration.blights.AllocateChallengeBlight;
import valteZo.aberration.blights.BetterEliteAndBossCardReward;
import valteZo.aberration.blights.BigDeckBlight;
import valteZo.aberration.blights.BlessingOfTheHeartBlight;
import valteZo.aberration.blights.BlessingOfTheWisp;
import valteZo.aberration.blights.Bribe;
import valteZo.aberration.blights.BurningPactAltBlight;
import valteZo.aberration.blights.CamoKid;
import valteZo.aberration.blights.DeckOfHealth;
import valteZo.aberration.blights.EnergyWithNoChest;
import valteZo.aberration.blights.EvolveAltBlight;
import valteZo.aberration.blights.FieldExperienceBlight;
import valteZo.aberration.blights.FlowStateBlight;
import valteZo.aberration.blights.Focus;
import valteZo.aberration.blights.FullyChargeBlight;
import valteZo.aberration.blights.GigantismBlight;
import valteZo.aberration.blights.GoToThePierAndOrderFriesBlight;
import valteZo.aberration.blights.HaveAHeartBlight;
import valteZo.aberration.blights.HireAshage;
import valteZo.aberration.blights.HireYugSaron;
import valteZo.aberration.blights.IVBag;
import valteZo.aberration.blights.LostAndFoundBlight;
import valteZo.aberration.blights.MaxHealthBlight;
import valteZo.aberration.blights.NoAnger;
import valteZo.aberration.blights.NoCardReward;
import valteZo.aberration.blights.PathToVictory;
import valteZo.aberration.blights.PortableAwaken;
import valteZo.aberration.blights.PureWaterBlight;
import valteZo.aberration.blights.Refactor;
import valteZo.aberration.blights.RewindBlight;
import valteZo.aberration.blights.RiskAndReward;
import valteZo.aberration.blights.SLMarker;
import valteZo.aberration.blights.SLinBattle;
import valteZo.aberration.blights.SLoutBattle;
import valteZo.aberration.blights.SpeedRunMode;
import valteZo.aberration.blights.SpendingPowerBlight;
import valteZo.aberration.blights.WealthOfHealthBlight;
import valteZo.aberration.blights.WithDivineHelpBlight;
import valteZo.aberration.cards.Ansuz;
import valteZo.aberration.cards.Ashage;
import valteZo.aberration.cards.Cthun;
import valteZo.aberration.cards.YugSaron;
import valteZo.aberration.cards.lagavulin.Absorb;
import valteZo.aberration.cards.lagavulin.Acclimatization;
import valteZo.aberration.cards.lagavulin.AllOutAttack;
import valteZo.aberration.cards.lagavulin.BatheInBlood;
import valteZo.aberration.cards.lagavulin.Battement;
import valteZo.aberration.cards.lagavulin.BlessingsOfTheGods;
import valteZo.aberration.cards.lagavulin.BlockDetonator;
import valteZo.aberration.cards.lagavulin.Cannibalize;
import valteZo.aberration.cards.lagavulin.ChargeManual;
import valteZo.aberration.cards.lagavulin.Chroninjury;
import valteZo.aberration.cards.lagavulin.ChronoJail;
import valteZo.aberration.cards.lagavulin.CrimsonForm;
import valteZo.aberration.cards.lagavulin.Cure;
import valteZo.aberration.cards.lagavulin.Defend_L;
import valteZo.aberration.cards.lagavulin.Dormancy;
import valteZo.aberration.cards.lagavulin.DropHeadSlam;
import valteZo.aberration.cards.lagavulin.Duplicate;
import valteZo.aberration.cards.lagavulin.Elapse;
import valteZo.aberration.cards.lagavulin.Endeavour;
import valteZo.aberration.cards.lagavulin.ExploreTheSunkenCity;
import valteZo.aberration.cards.lagavulin.FieldExperience;
import valteZo.aberration.cards.lagavulin.FinalBlow;
import valteZo.aberration.cards.lagavulin.ForceOfAberration;
import valteZo.aberration.cards.lagavulin.ForceOfSpaceTime;
import valteZo.aberration.cards.lagavulin.FragmentAttack;
import valteZo.aberration.cards.lagavulin.FullyCharge;
import valteZo.aberration.cards.lagavulin.Gank;
import valteZo.aberration.cards.lagavulin.GoForTheHead;
import valteZo.aberration.cards.lagavulin.GoToThePierAndOrderFries;
import valteZo.aberration.cards.lagavulin.Grab;
import valteZo.aberration.cards.lagavulin.Harden;
import valteZo.aberration.cards.lagavulin.HeadButt;
import valteZo.aberration.cards.lagavulin.HiddenStrike;
import valteZo.aberration.cards.lagavulin.HolyPressure;
import valteZo.aberration.cards.lagavulin.HolyStrike;
import valteZo.aberration.cards.lagavulin.Immune;
import valteZo.aberration.cards.lagavulin.Intimidate;
import valteZo.aberration.cards.lagavulin.MasterSpaceTime;
import valteZo.aberration.cards.lagavulin.MeteoriteCluster;
import valteZo.aberration.cards.lagavulin.MonsterTrain;
import valteZo.aberration.cards.lagavulin.OverReinforced;
import valteZo.aberration.cards.lagavulin.OverloadStrike;
import valteZo.aberration.cards.lagavulin.Overwhelm;
import valteZo.aberration.cards.lagavulin.PackedPackage;
import valteZo.aberration.cards.lagavulin.Parasite;
import valteZo.aberration.cards.lagavulin.Parry;
import valteZo.aberration.cards.lagavulin.PawPick;
import valteZo.aberration.cards.lagavulin.Prank;
import valteZo.aberration.cards.lagavulin.PureWater;
import valteZo.aberration.cards.lagavulin.RecklessAttack;
import valteZo.aberration.cards.lagavulin.Reinforce;
import valteZo.aberration.cards.lagavulin.ReserveGrain;
import valteZo.aberration.cards.lagavulin.SandsOfEthereal;
import valteZo.aberration.cards.lagavulin.ShellAttack;
import valteZo.aberration.cards.lagavulin.ShellHardening;
import valteZo.aberration.cards.lagavulin.ShieldOfTime;
import valteZo.aberration.cards.lagavulin.SiphonLife;
import valteZo.aberration.cards.lagavulin.SkullBash;
import valteZo.aberration.cards.lagavulin.SpatiotemporalAmplify;
import valteZo.aberration.cards.lagavulin.SpatiotemporalStorm;
import valteZo.aberration.cards.lagavulin.Sprint;
import valteZo.aberration.cards.lagavulin.Strike_L;
import valteZo.aberration.cards.lagavulin.Suck;
import valteZo.aberration.cards.lagavulin.SunkenTreasure;
import valteZo.aberration.cards.lagavulin.SweptLeg;
import valteZo.aberration.cards.lagavulin.TemporalPurify;
import valteZo.aberration.cards.lagavulin.TheCollection;
import valteZo.aberration.cards.lagavulin.TreasureMap;
import valteZo.aberration.cards.lagavulin.TreasureMapBeta;
import valteZo.aberration.cards.lagavulin.TreasureMapOmega;
import valteZo.aberration.cards.lagavulin.Tsundere;
import valteZo.aberration.cards.lagavulin.TurnAround;
import valteZo.aberration.cards.lagavulin.Twirlingin;
import valteZo.aberration.cards.lagavulin.Unyielding;
import valteZo.aberration.cards.lagavulin.WellPrepared;
import valteZo.aberration.cards.lagavulin.Witchery;
import valteZo.aberration.cards.lagavulin.Zzz;
import valteZo.aberration.cards.optionCards.HolyWater;
import valteZo.aberration.cards.optionCards.Invincible;
import valteZo.aberration.cards.optionCards.Shiny;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.dynamicVariables.AnotherMagicNumber;
import valteZo.aberration.dynamicVariables.ChargeCount;
import valteZo.aberration.enums.AbstractCardEnum;
import valteZo.aberration.enums.AbstractPlayerEnum;
import valteZo.aberration.events.ForceOfAncientGod;
import valteZo.aberration.monsters.Megavulin;
import valteZo.aberration.neow.AberrationReward;
import valteZo.aberration.patches.BlightHelperPatch;
import valteZo.aberration.patches.SaveLoadCheck;
import valteZo.aberration.patches.TopPanelPatch;
import valteZo.aberration.potions.IronPotion;
import valteZo.aberration.potions.MiniArtPotion;
import valteZo.aberration.potions.ShellPotion;
import valteZo.aberration.relics.AbsorptionPad;
import valteZo.aberration.relics.BustedShell;
import valteZo.aberration.relics.Cotton;
import valteZo.aberration.relics.Falcula;
import valteZo.aberration.relics.ForceOfAnsuz;
import valteZo.aberration.relics.ForceOfAshage;
import valteZo.aberration.relics.ForceOfCthun;
import valteZo.aberration.relics.ForceOfYugSaron;
import valteZo.aberration.relics.Gasket;
import valteZo.aberration.relics.GoldenPillow;
import valteZo.aberration.relics.HiddenAberration;
import valteZo.aberration.relics.HiddenAberration2;
import valteZo.aberration.relics.HiddenAberration3;
import valteZo.aberration.relics.IntactShell;
import valteZo.aberration.relics.LargeShell;
import valteZo.aberration.relics.ShellOfTime;
import valteZo.aberration.relics.Sludge;
import valteZo.aberration.relics.SoftLight;
import valteZo.aberration.relics.StrongFalcula;
import valteZo.aberration.relics.TinyShell;
import valteZo.aberration.screens.RelicSelectScreen;
import valteZo.aberration.vfx.VictoryEffect;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SpireInitializer
public class Aberration implements EditStringsSubscriber, EditRelicsSubscriber, PostUpdateSubscriber, PostRenderSubscriber, EditCardsSubscriber, PostInitializeSubscriber,
        StartGameSubscriber, StartActSubscriber, PostDungeonInitializeSubscriber, EditCharactersSubscriber, EditKeywordsSubscriber, AddAudioSubscriber {
    /**
     * Serial queue: only its head is running at a time, held in currentAction, and the next one
     * starts on the frame after the previous one finishes.
     */
    private static final List<AbstractGameAction> actionList = new ArrayList<>();
    /**
     * Null means no serial action is running, so receivePostUpdate takes the next one from the
     * front of actionList.
     */
    private static AbstractGameAction currentAction;
    /**
     * Every action in this list is updated on every frame at the same time, and finished ones are
     * dropped together after the loop.
     */
    private static final List<AbstractGameAction> parallelActionList = new ArrayList<>();
    /**
     * Serial queue that only moves while AbstractDungeon.isScreenUp is false, so its actions wait
     * until the open screen is closed.
     */
    private static final List<AbstractGameAction> offScreenActionList = new ArrayList<>();
    /**
     * Built in receivePostInitialize; receivePostUpdate and receivePostRender read it on every
     * frame, so those hooks depend on post-initialize having already set it.
     */
    public static RelicSelectScreen relicSelectScreen;
    /**
     * Persistent key-value file that outlives a single run; it holds totalTime, correctTime,
     * slTimes and the speedRunMode flag.
     */
    public static SpireConfig saves;
    /**
     * Paths relative to the image root, so callers wrap them in getResourcePath; the 512 set is
     * the small card art used in lists.
     */
    public static final String ATTACK_CARD = "512/bg_attack.png";
    public static final String SKILL_CARD = "512/bg_skill.png";
    public static final String POWER_CARD = "512/bg_power.png";
    private static final String ENERGY_ORB = "512/card_orb.png";
    private static final String CARD_ENERGY_ORB = "512/card_small_orb.png";

    /**
     * The 1024 set is the large art shown on the card inspect view, passed to addColor after the
     * 512 set.
     */
    private static final String ATTACK_CARD_PORTRAIT = "1024/bg_attack.png";
    private static final String SKILL_CARD_PORTRAIT = "1024/bg_skill.png";
    private static final String POWER_CARD_PORTRAIT = "1024/bg_power.png";
    private static final String ENERGY_ORB_PORTRAIT = "1024/card_orb.png";

    /**
     * A single tint used for all seven color slots passed to BaseMod.addColor.
     */
    public static Color mainLagavulinColor;

    static {
        // Runs once, when the class loads, so saves is ready before initialize or any hook reads
        // it.
        try {
            saves = new SpireConfig("Aberration", "saves");
        } catch (IOException e) {
            // An unreadable config file is rethrown unchecked, so the class fails to load and the
            // mod does not start with saves left null.
            throw new RuntimeException(e);
        }

        // Scaled by 255, these components come to about 225, 220 and 202, with full alpha.
        mainLagavulinColor = new Color(0.88235F, 0.86274F, 0.79215F, 1.0F);
    }

    public static void initialize(){
        // The constructor subscribes the instance to BaseMod, which is how all the receive hooks
        // below get called.
        new Aberration();
        // The order of the paths follows BaseMod's signature: the four 512 images, the four 1024
        // images, then the small orb drawn in card text, all placed under AberrationImages by
        // getResourcePath.
        BaseMod.addColor(AbstractCardEnum.LAGAVULIN, mainLagavulinColor, mainLagavulinColor, mainLagavulinColor,
                mainLagavulinColor, mainLagavulinColor, mainLagavulinColor, mainLagavulinColor,
                getResourcePath(ATTACK_CARD), getResourcePath(SKILL_CARD),
                getResourcePath(POWER_CARD), getResourcePath(ENERGY_ORB),
                getResourcePath(ATTACK_CARD_PORTRAIT), getResourcePath(SKILL_CARD_PORTRAIT),
                getResourcePath(POWER_CARD_PORTRAIT), getResourcePath(ENERGY_ORB_PORTRAIT),
                getResourcePath(CARD_ENERGY_ORB));
    }

    /**
     * Subscribes to every hook interface this class implements; calling it a second time would
     * register a second listener for each of them.
     */
    public Aberration() {
        BaseMod.subscribe(this);
    }

    /**
     * Namespaces a local name so it does not clash with base-game IDs, for example
     * makeID("SLCheck") gives "Aberration:SLCheck".
     */
    public static String makeID(String name) {
        return "Aberration:" + name;
    }

    /**
     * Prefixes the image root, for example ATTACK_CARD gives "AberrationImages/512/bg_attack.png".
     */
    public static String getResourcePath(String path) {
        return "AberrationImages/" + path;
    }

    /**
     * Maps the game language to a localization folder; only ZHS gets "zhs" and every other
     * language falls back to "eng". Only receiveEditKeywords uses it.
     */
    public static String getLanguageString() {
        String language;
        switch (Settings.language) {
            case ZHS:
                language = "zhs";
                break;

            default:
                language = "eng";
        }
        return language;
    }

    @Override
    public void receiveEditStrings() {
        // The folder name comes straight from the enum name, such as ZHS to "zhs", with no
        // fallback, so the chosen language needs its own folder with all nine files for these
        // reads to work.
        String language = Settings.language.name().toLowerCase(Locale.ROOT);
        // Each file is read whole as UTF-8 and handed to BaseMod, which merges its entries into
        // the game's string tables for that class, so later getXStrings lookups by ID find them.
        String ui_strings = Gdx.files.internal("localizations/" + language + "/Aberration-UIStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(UIStrings.class, ui_strings);

        String blight_strings = Gdx.files.internal("localizations/" + language + "/Aberration-BlightStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(BlightStrings.class,blight_strings);

        String card_strings = Gdx.files.internal("localizations/" + language + "/Aberration-CardStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(CardStrings.class, card_strings);

        String power_strings = Gdx.files.internal("localizations/" + language + "/Aberration-PowerStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(PowerStrings.class, power_strings);

        String char_strings = Gdx.files.internal("localizations/" + language + "/Aberration-CharacterStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(CharacterStrings.class, char_strings);

        String relic_strings = Gdx.files.internal("localizations/" + language + "/Aberration-RelicStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(RelicStrings.class, relic_strings);

        String event_strings = Gdx.files.internal("localizations/" + language + "/Aberration-EventStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(EventStrings.class, event_strings);

        String potion_strings = Gdx.files.internal("localizations/" + language + "/Aberration-PotionStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(PotionStrings.class, potion_strings);

        String monster_strings = Gdx.files.internal("localizations/" + language + "/Aberration-MonsterStrings.json").readString("UTF-8");
        BaseMod.loadCustomStrings(MonsterStrings.class, monster_strings);
    }

    @Override
    public void receiveEditRelics() {
        // blights
        BlightHelperPatch.addBlight(RiskAndReward.ID, RiskAndReward::new);
        // Each blight ID is paired with a constructor reference, so a fresh instance can be made
        // from its ID whenever one is needed instead of sharing one object.
        BlightHelperPatch.addBlight(BetterEliteAndBossCardReward.ID, BetterEliteAndBossCardReward::new);
        BlightHelperPatch.addBlight(RewindBlight.ID, RewindBlight::new);
        BlightHelperPatch.addBlight(DeckOfHealth.ID, DeckOfHealth::new);
        BlightHelperPatch.addBlight(Bribe.ID, Bribe::new);
        BlightHelperPatch.addBlight(IVBag.ID, IVBag::new);
        BlightHelperPatch.addBlight(EnergyWithNoChest.ID, EnergyWithNoChest::new);
        BlightHelperPatch.addBlight(Focus.ID, Focus::new);
        BlightHelperPatch.addBlight(NoAnger.ID, NoAnger::new);
        BlightHelperPatch.addBlight(PortableAwaken.ID, PortableAwaken::new);
        BlightHelperPatch.addBlight(HireYugSaron.ID, HireYugSaron::new);

        BlightHelperPatch.addBlight(FlowStateBlight.ID, FlowStateBlight::new);
        BlightHelperPatch.addBlight(LostAndFoundBlight.ID, LostAndFoundBlight::new);
        BlightHelperPatch.addBlight(BurningPactAltBlight.ID, BurningPactAltBlight::new);
        BlightHelperPatch.addBlight(Refactor.ID, Refactor::new);
        BlightHelperPatch.addBlight(WealthOfHealthBlight.ID, WealthOfHealthBlight::new);
        BlightHelperPatch.addBlight(AllocateChallengeBlight.ID, AllocateChallengeBlight::new);

        BlightHelperPatch.addBlight(BlessingOfTheWisp.ID, BlessingOfTheWisp::new);

        BlightHelperPatch.addBlight(CamoKid.ID, CamoKid::new);
        BlightHelperPatch.addBlight(SLinBattle.ID, SLinBattle::new);
        BlightHelperPatch.addBlight(SLoutBattle.ID, SLoutBattle::new);
        BlightHelperPatch.addBlight(SpeedRunMode.ID, SpeedRunMode::new);

        BlightHelperPatch.addBlight(BigDeckBlight.ID, BigDeckBlight::new);
        BlightHelperPatch.addBlight(BlessingOfTheHeartBlight.ID, BlessingOfTheHeartBlight::new);
        BlightHelperPatch.addBlight(NoCardReward.ID, NoCardReward::new);
        BlightHelperPatch.addBlight(SLMarker.ID, SLMarker::new);

        BlightHelperPatch.addBlight(HireAshage.ID, HireAshage::new);
        BlightHelperPatch.addBlight(GigantismBlight.ID, GigantismBlight::new);
        BlightHelperPatch.addBlight(EvolveAltBlight.ID, EvolveAltBlight::new);
        BlightHelperPatch.addBlight(HaveAHeartBlight.ID, HaveAHeartBlight::new);
        BlightHelperPatch.addBlight(PathToVictory.ID, PathToVictory::new);
        BlightHelperPatch.addBlight(WithDivineHelpBlight.ID, WithDivineHelpBlight::new);
        BlightHelperPatch.addBlight(SpendingPowerBlight.ID, SpendingPowerBlight::new);
        BlightHelperPatch.addBlight(MaxHealthBlight.ID, MaxHealthBlight::new);
        BlightHelperPatch.addBlight(PureWaterBlight.ID, PureWaterBlight::new);
        BlightHelperPatch.addBlight(GoToThePierAndOrderFriesBlight.ID, GoToThePierAndOrderFriesBlight::new);

        BlightHelperPatch.addBlight(FullyChargeBlight.ID, FullyChargeBlight::new);

        BlightHelperPatch.addBlight(FieldExperienceBlight.ID, FieldExperienceBlight::new);

        // relics
        AberrationReward.initializeRewards();

        // addRelicToCustomPool puts a relic only in the pool for the LAGAVULIN card color, so only
        // that character finds it; the RelicType.SHARED calls make a relic available to every
        // character.
        BaseMod.addRelicToCustomPool(new TinyShell(), AbstractCardEnum.LAGAVULIN);
        BaseMod.addRelicToCustomPool(new LargeShell(), AbstractCardEnum.LAGAVULIN);

        // Shared relics are interleaved with character relics here, so each relic's pool comes
        // from its own call and not from where it sits in the list.
        BaseMod.addRelic(new Cotton(), RelicType.SHARED);
        BaseMod.addRelicToCustomPool(new Falcula(), AbstractCardEnum.LAGAVULIN);
        BaseMod.addRelic(new GoldenPillow(), RelicType.SHARED);

        BaseMod.addRelicToCustomPool(new ShellOfTime(), AbstractCardEnum.LAGAVULIN);
        BaseMod.addRelic(new AbsorptionPad(), RelicType.SHARED);
        BaseMod.addRelicToCustomPool(new Sludge(), AbstractCardEnum.LAGAVULIN);

        BaseMod.addRelicToCustomPool(new SoftLight(), AbstractCardEnum.LAGAVULIN);
        BaseMod.addRelic(new Gasket(), RelicType.SHARED);
        BaseMod.addRelicToCustomPool(new StrongFalcula(), AbstractCardEnum.LAGAVULIN);

        BaseMod.addRelic(new ForceOfYugSaron(), RelicType.SHARED);
        BaseMod.addRelic(new ForceOfAshage(), RelicType.SHARED);
        BaseMod.addRelic(new ForceOfAnsuz(), RelicType.SHARED);
        BaseMod.addRelic(new ForceOfCthun(), RelicType.SHARED);

        BaseMod.addRelic(new BustedShell(), RelicType.SHARED);
        BaseMod.addRelic(new IntactShell(), RelicType.SHARED);

        BaseMod.addRelic(new HiddenAberration(), RelicType.SHARED);
        BaseMod.addRelic(new HiddenAberration2(), RelicType.SHARED);
        BaseMod.addRelic(new HiddenAberration3(), RelicType.SHARED);
    }

    @Override
    public void receivePostUpdate() {
        // Picks up the next serial action only when none is running, so at most one action from
        // actionList runs per frame.
        if (!actionList.isEmpty() && currentAction == null) {
            currentAction = actionList.remove(0);
        }

        if (currentAction != null) {
            // An action may need many frames; it stays current until it sets isDone.
            currentAction.update();
            if (currentAction.isDone) {
                actionList.remove(currentAction);
                // Clearing the slot lets the next frame pull the next queued action, so
                // back-to-back actions start one frame apart.
                currentAction = null;
            }
        }

        if (!parallelActionList.isEmpty()) {
            // The for-each loop means an action's update must not add to parallelActionList, or
            // the iterator throws ConcurrentModificationException.
            for (AbstractGameAction action : parallelActionList) {
                action.update();
            }
            // Finished actions are removed only after every action has been updated this frame, so
            // none is skipped while the list shrinks.
            parallelActionList.removeIf(action -> action.isDone);
        }

        // off-screen actions only advance while no screen is open
        if (!offScreenActionList.isEmpty() && !AbstractDungeon.isScreenUp) {
            // Only the head of the off-screen queue advances; the rest wait in order behind it.
            offScreenActionList.get(0).update();
            if (offScreenActionList.get(0).isDone) {
                offScreenActionList.remove(0);
            }
        }

        // The screen is updated only while it reports not done, so a finished or never-opened
        // screen costs nothing here.
        if (!relicSelectScreen.isDone) {
            relicSelectScreen.update();
        }
    }

    /**
     * Drawn after the game's own render pass, so the relic select screen appears on top of
     * everything else while it is active.
     */
    public void receivePostRender(SpriteBatch sb) {
        if (!relicSelectScreen.isDone) {
            relicSelectScreen.render(sb);
        }
    }

    /**
     * Appends to the serial queue, so the action runs after everything already queued.
     */
    public static void addToBot(AbstractGameAction action) {
        actionList.add(action);
    }

    /**
     * Inserts at the front of the serial queue but does not interrupt currentAction; for example,
     * addToBot(A), addToBot(B), addToTop(C) while nothing runs gives C, A, B.
     */
    public static void addToTop(AbstractGameAction action) {
        actionList.add(0, action);
    }

    /**
     * The action starts on the next frame and runs alongside all other parallel actions.
     */
    public static void addToParallelBot(AbstractGameAction action) {
        parallelActionList.add(action);
    }

    /**
     * The action waits behind earlier off-screen actions and only advances while no screen is
     * open.
     */
    public static void addToOffScreenBot(AbstractGameAction action) {
        offScreenActionList.add(action);
    }

    @Override
    public void receiveEditCards() {
        // Adds custom dynamic variables, which card descriptions can refer to in their text
        // alongside the built-in magic number.
        BaseMod.addDynamicVariable(new AnotherMagicNumber());
        BaseMod.addDynamicVariable(new ChargeCount());

        // Registers one instance of each card, which BaseMod uses as the template for the card
        // library and for pools of its color.
        BaseMod.addCard(new Strike_L());
        BaseMod.addCard(new Defend_L());
        BaseMod.addCard(new Dormancy());
        BaseMod.addCard(new PawPick());
        BaseMod.addCard(new HiddenStrike());
        BaseMod.addCard(new Suck());
        BaseMod.addCard(new ShellAttack());
        BaseMod.addCard(new AllOutAttack());
        BaseMod.addCard(new FragmentAttack());
        BaseMod.addCard(new HolyStrike());
        BaseMod.addCard(new RecklessAttack());
        BaseMod.addCard(new MeteoriteCluster());
        BaseMod.addCard(new Elapse());
        BaseMod.addCard(new SkullBash());
        BaseMod.addCard(new MonsterTrain());
        BaseMod.addCard(new Cure());
        BaseMod.addCard(new Grab());
        BaseMod.addCard(new Battement());
        BaseMod.addCard(new SweptLeg());
        BaseMod.addCard(new Endeavour());
        BaseMod.addCard(new Parry());
        BaseMod.addCard(new Tsundere());
        BaseMod.addCard(new Reinforce());
        BaseMod.addCard(new Witchery());
        BaseMod.addCard(new OverloadStrike());
        BaseMod.addCard(new TurnAround());
        BaseMod.addCard(new ForceOfSpaceTime());
        BaseMod.addCard(new GoForTheHead());
        BaseMod.addCard(new DropHeadSlam());
        BaseMod.addCard(new FinalBlow());
        BaseMod.addCard(new Gank());
        BaseMod.addCard(new HeadButt());
        BaseMod.addCard(new BlockDetonator());
        BaseMod.addCard(new HolyPressure());
        BaseMod.addCard(new ForceOfAberration());
        BaseMod.addCard(new ExploreTheSunkenCity());
        BaseMod.addCard(new TheCollection());
        BaseMod.addCard(new Absorb());
        BaseMod.addCard(new OverReinforced());
        BaseMod.addCard(new Sprint());
        BaseMod.addCard(new Zzz());
        BaseMod.addCard(new TemporalPurify());
        BaseMod.addCard(new SpatiotemporalAmplify());
        BaseMod.addCard(new Harden());
        BaseMod.addCard(new BlessingsOfTheGods());
        BaseMod.addCard(new Prank());
        BaseMod.addCard(new ChronoJail());
        BaseMod.addCard(new ShieldOfTime());
        BaseMod.addCard(new ReserveGrain());
        BaseMod.addCard(new Twirlingin());
        BaseMod.addCard(new BatheInBlood());
        BaseMod.addCard(new GoToThePierAndOrderFries());
        BaseMod.addCard(new Immune());
        BaseMod.addCard(new WellPrepared());
        BaseMod.addCard(new FullyCharge());
        BaseMod.addCard(new SandsOfEthereal());
        BaseMod.addCard(new Intimidate());
        BaseMod.addCard(new Acclimatization());
        BaseMod.addCard(new ShellHardening());
        BaseMod.addCard(new SpatiotemporalStorm());
        BaseMod.addCard(new Overwhelm());
        BaseMod.addCard(new Chroninjury());
        BaseMod.addCard(new Cannibalize());
        BaseMod.addCard(new PackedPackage());
        BaseMod.addCard(new SunkenTreasure());
        BaseMod.addCard(new SiphonLife());
        BaseMod.addCard(new Parasite());
        BaseMod.addCard(new TreasureMap());
        BaseMod.addCard(new Duplicate());
        BaseMod.addCard(new MasterSpaceTime());
        BaseMod.addCard(new Unyielding());
        BaseMod.addCard(new FieldExperience());
        BaseMod.addCard(new PureWater());
        BaseMod.addCard(new ChargeManual());
        BaseMod.addCard(new CrimsonForm());

        // Registered like every other card, so these two are in the card library under their own
        // IDs.
        BaseMod.addCard(new TreasureMapBeta());
        BaseMod.addCard(new TreasureMapOmega());

        // Registered under their own IDs like the rest, so they can be found by ID.
        BaseMod.addCard(new Shiny());
        BaseMod.addCard(new HolyWater());
        BaseMod.addCard(new Invincible());

        // Four colorless cards that purgeCardsInSpeedrunMode removes from the colorless pools when
        // speedrun mode is on.
        BaseMod.addCard(new YugSaron());
        BaseMod.addCard(new Ashage());
        BaseMod.addCard(new Ansuz());
        BaseMod.addCard(new Cthun());
    }

    @Override
    public void receivePostInitialize() {
        // Each save field pairs a key with an object that supplies its value when the game saves
        // and takes it back when a run loads; makeID keeps the keys namespaced.
        BaseMod.addSaveField(makeID("BribeSave"), new Bribe());
        BaseMod.addSaveField(makeID("SLCheck"), new SaveLoadCheck());

        // The three Color arguments are liquid, hybrid and spots, and the player class restricts
        // the potion to the LAGAVULIN character's pool.
        BaseMod.addPotion(IronPotion.class, Color.WHITE, Color.WHITE, Color.WHITE, IronPotion.ID, AbstractPlayerEnum.LAGAVULIN);
        BaseMod.addPotion(ShellPotion.class, Color.WHITE, Color.WHITE, Color.WHITE, ShellPotion.ID, AbstractPlayerEnum.LAGAVULIN);
        // The spots color is passed as null for this potion, unlike the other two potions.
        BaseMod.addPotion(MiniArtPotion.class, Color.WHITE, Color.WHITE, null, MiniArtPotion.ID, AbstractPlayerEnum.LAGAVULIN);


        // The dungeonID "TheBeyond" limits this event to that act's event pool.
        BaseMod.addEvent(new AddEventParams.Builder(ForceOfAncientGod.ID, ForceOfAncientGod.class)
                .dungeonID("TheBeyond")
                .create());
        // Registers the monster under its ID with a supplier, so an encounter can build a fresh
        // instance each time by ID.
        BaseMod.addMonster(Megavulin.ID, Megavulin::new);

        // Created here, after the game's assets are set up, and from then on updated and drawn by
        // the two per-frame hooks.
        relicSelectScreen = new RelicSelectScreen();

        // Set up once at post-initialize, after the game itself has initialized, before any run
        // starts.
        VictoryEffect.initialize();
    }

    @Override
    public void receiveStartGame() {
        // Floor 0 means a brand-new run; continuing a save, for example one on floor 12, skips the
        // reset and keeps the stored timers and slTimes.
        if (AbstractDungeon.floorNum == 0) {
            // The counter is reset only here, at the start of a new run.
            Bribe.resetCounter();

            // All three values are zeroed together, and TopPanelPatch.correct is reset in memory,
            // so the stored and live values agree at the start of the run.
            saves.setFloat("totalTime", 0.0F);
            saves.setFloat("correctTime", 0.0F);
            saves.setInt("slTimes", 0);
            TopPanelPatch.correct = 0.0F;
            // Written at once, so a crash or quit right after starting does not reload the
            // previous run's timers.
            try {
                saves.save();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // Runs for both new and continued runs, since the card pools are built again either way.
        purgeCardsInSpeedrunMode();
    }

    @Override
    public void receiveStartAct() {
        // Repeated at each act start, since the colorless pools may be refilled when a new act
        // begins.
        purgeCardsInSpeedrunMode();
    }

    /**
     * Reads the persistent flag on each call, so changes to speedRunMode take effect at the next
     * run, act or dungeon initialization.
     */
    public static void purgeCardsInSpeedrunMode() {
        boolean speedRunMode = false;
        // A missing key counts as false, so a fresh config file leaves the pools untouched.
        if (saves.has("speedRunMode")) {
            speedRunMode = saves.getBool("speedRunMode");
        }
        if (speedRunMode) {
            // Each card is removed from both the current pool and the source pool, so it cannot
            // come back when cards are drawn from the source pool.
            AbstractDungeon.colorlessCardPool.removeCard(YugSaron.ID);
            AbstractDungeon.srcColorlessCardPool.removeCard(YugSaron.ID);
            AbstractDungeon.colorlessCardPool.removeCard(Ashage.ID);
            AbstractDungeon.srcColorlessCardPool.removeCard(Ashage.ID);
            AbstractDungeon.colorlessCardPool.removeCard(Ansuz.ID);
            AbstractDungeon.srcColorlessCardPool.removeCard(Ansuz.ID);
            AbstractDungeon.colorlessCardPool.removeCard(Cthun.ID);
            AbstractDungeon.srcColorlessCardPool.removeCard(Cthun.ID);
        }
    }

    @Override
    public void receivePostDungeonInitialize() {
        // Also hooked after dungeon initialization, which is where the pools are filled, so the
        // four cards are gone before any reward is rolled.
        purgeCardsInSpeedrunMode();
    }

    @Override
    public void receiveEditCharacters() {
        // The character is registered with its select button and portrait images, both placed
        // under AberrationImages/charSelect.
        BaseMod.addCharacter(new LagavulinCharacter("Lagavulin", AbstractPlayerEnum.LAGAVULIN),
                getResourcePath("charSelect/button.png"), getResourcePath("charSelect/portrait.png"), AbstractPlayerEnum.LAGAVULIN);
    }

    @Override
    public void receiveEditKeywords() {
        // Keywords are read from JSON into stslib Keyword objects because BaseMod needs each
        // keyword's name, aliases and description in separate arguments.
        Gson gson = new Gson();
        // Keywords use the folder fallback: any language other than ZHS reads the eng file.
        String language = getLanguageString();
        String json = Gdx.files.internal("localizations/" + language + "/Aberration-KeywordStrings.json")
                .readString(String.valueOf(StandardCharsets.UTF_8));
        // Gson fills the PROPER_NAME, NAMES and DESCRIPTION fields of each array entry by matching
        // JSON keys to field names.
        Keyword[] keywords = gson.fromJson(json, Keyword[].class);

        // Gson returns null for empty input, so an empty keyword file registers nothing instead of
        // throwing.
        if (keywords != null) {
            for (Keyword keyword : keywords) {
                // Every keyword is registered under the prefix "abe"; NAMES lists all the words
                // that trigger the tooltip, and PROPER_NAME is the title shown on it.
                BaseMod.addKeyword("abe", keyword.PROPER_NAME, keyword.NAMES, keyword.DESCRIPTION);
            }
        }
    }

    @Override
    public void receiveAddAudio() {
        // Each key is mapped to a sound file path, and the rest of the mod plays the sound by that
        // key, so renaming a key means changing every place that plays it.
        BaseMod.addAudio("ABE_CHAR_SELECT", "AberrationAudios/sfx/char_select.wav");
        BaseMod.addAudio("ABE_CRIMSON_FORM", "AberrationAudios/sfx/crimson_form.wav");
    }
}
