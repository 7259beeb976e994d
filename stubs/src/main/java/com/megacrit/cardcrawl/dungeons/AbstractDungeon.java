// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.dungeons;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.map.MapRoomNode;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.random.Random;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.screens.CombatRewardScreen;
import com.megacrit.cardcrawl.screens.DeathScreen;
import com.megacrit.cardcrawl.screens.select.GridCardSelectScreen;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

// The run's state is static, as in the game; a dungeon instance only tells which act it is.
public abstract class AbstractDungeon {
    public static AbstractPlayer player;
    public static GameActionManager actionManager = new GameActionManager();

    public static int actNum;
    public static int floorNum;
    public static int ascensionLevel;
    public static float floorY = 340.0F;

    /**
     * All four start from seed 0 here; the game reseeds them from the run's seed when a run
     * starts.
     */
    public static Random miscRng = new Random(0L);
    public static Random cardRandomRng = new Random(0L);
    public static Random aiRng = new Random(0L);
    public static Random shuffleRng = new Random(0L);

    public static ArrayList<String> commonRelicPool = new ArrayList<>();
    public static ArrayList<String> uncommonRelicPool = new ArrayList<>();
    public static ArrayList<String> rareRelicPool = new ArrayList<>();
    public static ArrayList<String> shopRelicPool = new ArrayList<>();
    public static ArrayList<String> bossRelicPool = new ArrayList<>();
    public static CardGroup colorlessCardPool = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public static CardGroup srcColorlessCardPool = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
    public static ArrayList<String> monsterList = new ArrayList<>();

    public static ArrayList<AbstractGameEffect> effectList = new ArrayList<>();
    public static ArrayList<AbstractGameEffect> effectsQueue = new ArrayList<>();
    public static ArrayList<AbstractGameEffect> topLevelEffects = new ArrayList<>();

    public static boolean isScreenUp;
    public static CombatRewardScreen combatRewardScreen = new CombatRewardScreen();
    public static GridCardSelectScreen gridSelectScreen = new GridCardSelectScreen();
    public static DeathScreen deathScreen;

    public static MapRoomNode currMapNode;
    public static MapRoomNode nextRoom;

    public static MapRoomNode getCurrMapNode() {
        return currMapNode;
    }

    public static AbstractRoom getCurrRoom() {
        return currMapNode.room;
    }

    public static MonsterGroup getMonsters() {
        return getCurrRoom().monsters;
    }

    // A living monster of the room, or null when none is left.
    public static AbstractMonster getRandomMonster() {
        List<AbstractMonster> alive = getMonsters().monsters.stream()
                .filter(m -> !m.isDeadOrEscaped()).collect(Collectors.toList());
        return alive.isEmpty() ? null : alive.get(cardRandomRng.random(alive.size() - 1));
    }

    public static void closeCurrentScreen() {
        // Only clears the flag here; the game also closes the open screen and puts back the one
        // beneath it.
        isScreenUp = false;
    }
}
