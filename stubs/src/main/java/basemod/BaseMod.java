// Stand-in for BaseMod: only what this mod calls.
package basemod;

import basemod.abstracts.CustomSavable;
import basemod.abstracts.DynamicVariable;
import basemod.eventUtil.AddEventParams;
import basemod.helpers.RelicType;
import basemod.interfaces.ISubscriber;

import com.badlogic.gdx.graphics.Color;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.RelicLibrary;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

// Registries a mod fills, and the hooks the game's start-up publishes to its subscribers.
public class BaseMod {
    public static final List<ISubscriber> subscribers = new ArrayList<>();
    public static final List<AbstractCard.CardColor> colors = new ArrayList<>();
    public static final Map<String, AbstractCard> cards = new LinkedHashMap<>();
    public static final List<AbstractRelic> sharedRelics = new ArrayList<>();
    public static final Map<AbstractCard.CardColor, List<AbstractRelic>> customRelicPools = new LinkedHashMap<>();
    public static final Map<String, Class<? extends AbstractPotion>> potions = new LinkedHashMap<>();
    public static final Map<String, AbstractPlayer.PlayerClass> potionClasses = new LinkedHashMap<>();
    public static final List<AbstractPlayer> characters = new ArrayList<>();
    public static final Map<String, AddEventParams> events = new LinkedHashMap<>();
    public static final Map<String, String> keywords = new LinkedHashMap<>();
    public static final Map<String, String> audio = new LinkedHashMap<>();
    public static final Map<String, DynamicVariable> dynamicVariables = new LinkedHashMap<>();
    public static final Map<String, CustomSavable<?>> saveFields = new LinkedHashMap<>();

    public static void subscribe(ISubscriber subscriber) {
        subscribers.add(subscriber);
    }

    // Calls the hook on every subscriber of that kind, in the order they subscribed.
    public static <T> void publish(Class<T> type, Consumer<T> hook) {
        for (ISubscriber s : new ArrayList<>(subscribers)) {
            if (type.isInstance(s)) {
                hook.accept(type.cast(s));
            }
        }
    }

    /**
     * Only the color is recorded; BaseMod's addColor also registers the given tint colors and the
     * card, orb and portrait images, which this stub ignores.
     */
    public static void addColor(AbstractCard.CardColor color, Color bgColor, Color backColor, Color frameColor,
                                Color frameOutlineColor, Color descBoxColor, Color trailVfxColor, Color glowColor,
                                String attackBg, String skillBg, String powerBg, String energyOrb,
                                String attackBgPortrait, String skillBgPortrait, String powerBgPortrait,
                                String energyOrbPortrait, String cardEnergyOrb) {
        colors.add(color);
    }

    // Parses a strings file (a JSON object of id -> entry) into the language pack.
    public static <T> void loadCustomStrings(Class<T> stringType, String json) {
        Map<String, T> entries = new Gson().fromJson(json,
                TypeToken.getParameterized(Map.class, String.class, stringType).getType());
        CardCrawlGame.languagePack.add(stringType, entries);
    }

    public static void addCard(AbstractCard card) {
        cards.put(card.cardID, card);
        CardLibrary.add(card);
    }

    /**
     * The RelicType is ignored, so every relic lands in sharedRelics; BaseMod uses the type to
     * choose the shared pool or one base color's pool.
     */
    public static void addRelic(AbstractRelic relic, RelicType type) {
        sharedRelics.add(relic);
        RelicLibrary.add(relic);
    }

    public static void addRelicToCustomPool(AbstractRelic relic, AbstractCard.CardColor color) {
        customRelicPools.computeIfAbsent(color, c -> new ArrayList<>()).add(relic);
        RelicLibrary.add(relic);
    }

    /**
     * The liquid, hybrid and spots colors are ignored; BaseMod keeps them to draw the potion.
     */
    public static void addPotion(Class<? extends AbstractPotion> potionClass, Color liquidColor, Color hybridColor,
                                 Color spotsColor, String potionID, AbstractPlayer.PlayerClass playerClass) {
        potions.put(potionID, potionClass);
        potionClasses.put(potionID, playerClass);
    }

    /**
     * The button and portrait paths are ignored; BaseMod uses them on the character select screen.
     */
    public static void addCharacter(AbstractPlayer character, String selectButtonPath, String portraitPath,
                                    AbstractPlayer.PlayerClass characterID) {
        characters.add(character);
    }

    public interface GetMonster {
        AbstractMonster get();
    }

    public static final Map<String, GetMonster> monsters = new LinkedHashMap<>();

    // An encounter a fight can start by its ID.
    public static void addMonster(String encounterID, GetMonster monster) {
        monsters.put(encounterID, monster);
    }

    public static void addEvent(AddEventParams params) {
        events.put(params.eventID, params);
    }

    // Each name is matched in card text as "<modID>:<name>".
    public static void addKeyword(String modID, String proper, String[] names, String description) {
        for (String name : names) {
            keywords.put(modID + ":" + name, description);
        }
    }

    public static void addAudio(String key, String path) {
        audio.put(key, path);
    }

    public static void addDynamicVariable(DynamicVariable variable) {
        dynamicVariables.put(variable.key(), variable);
    }

    public static void addSaveField(String key, CustomSavable<?> saveField) {
        saveFields.put(key, saveField);
    }
}
