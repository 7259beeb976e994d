// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LocalizedStrings {
    private static final String GAME_STRINGS = "/localization/game-strings.json";
    private final Map<Class<?>, Map<String, Object>> strings = new HashMap<>();

    public LocalizedStrings() {
        // The game's own placeholder strings; keys are the simple names of the strings classes.
        Gson gson = new Gson();
        // One file is read whatever Settings.language is, unlike the game, which picks its
        // localization folder by language.
        try (Reader reader = new InputStreamReader(LocalizedStrings.class.getResourceAsStream(GAME_STRINGS), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                Class<?> type = Class.forName(LocalizedStrings.class.getPackage().getName() + "." + e.getKey());
                Map<String, Object> entries = gson.fromJson(e.getValue(), TypeToken.getParameterized(Map.class, String.class, type).getType());
                strings.computeIfAbsent(type, k -> new HashMap<>()).putAll(entries);
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + GAME_STRINGS, e);
        }
    }

    /** Merges entries for one strings class (BaseMod.loadCustomStrings calls this). */
    public <T> void add(Class<T> type, Map<String, T> entries) {
        strings.computeIfAbsent(type, k -> new HashMap<>()).putAll(entries);
    }

    private <T> T get(Class<T> type, String id) {
        Object s = strings.getOrDefault(type, new HashMap<>()).get(id);
        return type.cast(s != null ? s : placeholder(type, id));
    }

    // Like the game, an unknown ID gives a placeholder instead of failing: text fields hold the ID,
    // arrays are empty.
    private static <T> T placeholder(Class<T> type, String id) {
        try {
            T s = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getFields()) {
                f.set(s, f.getType() == String.class ? id : new String[0]);
            }
            return s;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public CardStrings getCardStrings(String id) {
        return get(CardStrings.class, id);
    }

    public BlightStrings getBlightString(String id) {
        return get(BlightStrings.class, id);
    }

    public CharacterStrings getCharacterString(String id) {
        return get(CharacterStrings.class, id);
    }

    public EventStrings getEventString(String id) {
        return get(EventStrings.class, id);
    }

    public MonsterStrings getMonsterStrings(String id) {
        return get(MonsterStrings.class, id);
    }

    public PotionStrings getPotionString(String id) {
        return get(PotionStrings.class, id);
    }

    public PowerStrings getPowerStrings(String id) {
        return get(PowerStrings.class, id);
    }

    public RelicStrings getRelicStrings(String id) {
        return get(RelicStrings.class, id);
    }

    public UIStrings getUIString(String id) {
        return get(UIStrings.class, id);
    }
}
