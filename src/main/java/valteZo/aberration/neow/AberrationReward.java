/*
 * Holds the pools of starting rewards and draws random selections from them, with no repeats
 * within one draw. initializeRewards fills a common pool, a smaller mini pool and per-class lists,
 * and must run before any draw because the pools start empty. getRandomReward and
 * getRandomMiniReward remove from copies, so the static pools keep every entry between draws. Each
 * reward supplies its shown description, the speech when chosen, and activate, which applies its
 * effect.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.random.Random;

import valteZo.aberration.Aberration;
import valteZo.aberration.enums.AbstractPlayerEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AberrationReward {
    /**
     * Shared localized text; each reward picks its description from EXTRA_TEXT and its speech from
     * TEXT by index.
     */
    public static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID("Blessings"));
    private static final List<AberrationReward> commonRewardList = new ArrayList<>();
    private static final List<AberrationReward> miniRewardList = new ArrayList<>();
    private static final Map<AbstractPlayer.PlayerClass, List<AberrationReward>> characterRewardList = new HashMap<>();

    /**
     * Returns amount - 1 common rewards plus one class reward. Example: amount 3 takes two random
     * commons from a copy of the 21 entries, then one entry from the player's class list; a class
     * with no entries gets a third common instead. An amount of 1 or less still yields one reward.
     * Precondition: the common pool holds at least amount entries, as this path removes that many
     * without an emptiness check.
     */
    public static List<AberrationReward> getRandomReward(Random rng, int amount){
        List<AberrationReward> rewardPool = new ArrayList<>(commonRewardList);
        List<AberrationReward> ret = new ArrayList<>();
        while(ret.size() < amount - 1){
            // rng.random(n) includes n, so size - 1 gives a valid index; removing the pick keeps
            // one draw free of repeats.
            ret.add(rewardPool.remove(rng.random(rewardPool.size() - 1)));
        }
        // Copies the class list so removing the pick leaves the stored list intact.
        List<AberrationReward> characterRewards = new ArrayList<>(characterRewardList.getOrDefault(AbstractDungeon.player.chosenClass, new ArrayList<>()));
        if(!characterRewards.isEmpty()) {
            ret.add(characterRewards.remove(rng.random(characterRewards.size() - 1)));
        }else{
            //fallback method
            ret.add(rewardPool.remove(rng.random(rewardPool.size() - 1)));
        }
        return ret;
    }

    /**
     * Draws up to amount distinct mini rewards and stops when the 7-entry pool runs out, so the
     * result may be shorter; amount 0 or less gives an empty list.
     */
    public static List<AberrationReward> getRandomMiniReward(Random rng, int amount){
        List<AberrationReward> rewardPool = new ArrayList<>(miniRewardList);
        List<AberrationReward> ret = new ArrayList<>();
        while(ret.size() < amount && !rewardPool.isEmpty()){
            ret.add(rewardPool.remove(rng.random(rewardPool.size() - 1)));
        }
        return ret;
    }

    public abstract String getDescription();
    public abstract String getSelectedSpeech();
    public abstract void activate();

    /**
     * A second call appends duplicate common and mini entries. The put calls below also replace
     * the five built-in class lists, dropping anything addCharacterRewards registered for those
     * classes earlier.
     */
    public static void initializeRewards() {
        commonRewardList.add(new FiveTimesOfNeowReward());
        commonRewardList.add(new GainNecronomicon());
        commonRewardList.add(new GainFiveTungstenRod());
        commonRewardList.add(new CustomCardReward());
        commonRewardList.add(new RewindReward());
        commonRewardList.add(new FixedMaxHealth());
        commonRewardList.add(new CanBribe());
        commonRewardList.add(new BloodForGold());
        commonRewardList.add(new ChestForEnergy());
        commonRewardList.add(new Awakened());
        commonRewardList.add(new YugSaronReward());
        commonRewardList.add(new WealthOfHealth());
        commonRewardList.add(new AllocateChallenge());
        commonRewardList.add(new RegenReward());
        commonRewardList.add(new CamoUndies());
        commonRewardList.add(new LimitedSL());
        commonRewardList.add(new BigDeck());
        commonRewardList.add(new BlessingOfTheHeart());
        commonRewardList.add(new TotallyRandom());
        commonRewardList.add(new AshageReward());
        commonRewardList.add(new HaveAHeart());

        miniRewardList.add(new JustRelax());
        miniRewardList.add(new WithDivineHelp());
        miniRewardList.add(new SpendingPower());
        miniRewardList.add(new PotionMaster());
        miniRewardList.add(new PortableSpring());
        miniRewardList.add(new MaxHealth());
        miniRewardList.add(new PureWaterReward());

        characterRewardList.put(AbstractPlayer.PlayerClass.IRONCLAD, new ArrayList<>());
        characterRewardList.put(AbstractPlayer.PlayerClass.THE_SILENT, new ArrayList<>());
        characterRewardList.put(AbstractPlayer.PlayerClass.DEFECT, new ArrayList<>());
        characterRewardList.put(AbstractPlayer.PlayerClass.WATCHER, new ArrayList<>());
        characterRewardList.put(AbstractPlayerEnum.LAGAVULIN, new ArrayList<>());

        characterRewardList.get(AbstractPlayer.PlayerClass.IRONCLAD).add(new IroncladReward());
        characterRewardList.get(AbstractPlayer.PlayerClass.IRONCLAD).add(new BurningPactAlt());
        characterRewardList.get(AbstractPlayer.PlayerClass.THE_SILENT).add(new SilentReward());
        characterRewardList.get(AbstractPlayer.PlayerClass.THE_SILENT).add(new LostAndFound());
        characterRewardList.get(AbstractPlayer.PlayerClass.DEFECT).add(new DefectReward());
        characterRewardList.get(AbstractPlayer.PlayerClass.DEFECT).add(new RefactorReward());
        characterRewardList.get(AbstractPlayer.PlayerClass.WATCHER).add(new WatcherReward());
        characterRewardList.get(AbstractPlayer.PlayerClass.WATCHER).add(new FlowState());
        characterRewardList.get(AbstractPlayerEnum.LAGAVULIN).add(new Gigantism());
        characterRewardList.get(AbstractPlayerEnum.LAGAVULIN).add(new EvolveAlt());
    }

    /**
     * Registers a class reward from plain values; the new reward returns the given strings and
     * runs the Runnable on activate. A class with no list gets a new one, so it joins the class
     * draw in getRandomReward. For the five built-in classes, call this after initializeRewards.
     */
    public static void addCharacterRewards(AbstractPlayer.PlayerClass playerClass, Runnable activateEffect, String description, String selectedSpeech){
        if(!characterRewardList.containsKey(playerClass)){
            characterRewardList.put(playerClass, new ArrayList<>());
        }
        characterRewardList.get(playerClass).add(new AberrationReward() {

            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public String getSelectedSpeech() {
                return selectedSpeech;
            }

            @Override
            public void activate() {
                activateEffect.run();
            }
        });
    }
}
