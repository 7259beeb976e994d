// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;
import java.util.HashMap;

public class RelicLibrary {
    private static final HashMap<String, AbstractRelic> relics = new HashMap<>();
    public static ArrayList<AbstractRelic> starterList = new ArrayList<>();
    public static ArrayList<AbstractRelic> commonList = new ArrayList<>();
    public static ArrayList<AbstractRelic> uncommonList = new ArrayList<>();
    public static ArrayList<AbstractRelic> rareList = new ArrayList<>();
    public static ArrayList<AbstractRelic> bossList = new ArrayList<>();
    public static ArrayList<AbstractRelic> shopList = new ArrayList<>();
    public static ArrayList<AbstractRelic> specialList = new ArrayList<>();

    // Keeps the relic by ID and in the list of its tier.
    public static void add(AbstractRelic relic) {
        relics.put(relic.relicId, relic);
        switch (relic.tier) {
            case STARTER:
                starterList.add(relic);
                break;
            case COMMON:
                commonList.add(relic);
                break;
            case UNCOMMON:
                uncommonList.add(relic);
                break;
            case RARE:
                rareList.add(relic);
                break;
            case BOSS:
                bossList.add(relic);
                break;
            case SHOP:
                shopList.add(relic);
                break;
            default:
                specialList.add(relic);
                break;
        }
    }

    /**
     * An unknown key gives null in this stub, while the game's RelicLibrary falls back to a new
     * Circlet.
     */
    public static AbstractRelic getRelic(String key) {
        return relics.get(key);
    }
}
