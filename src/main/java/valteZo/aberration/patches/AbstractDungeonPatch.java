/*
 * Patches dungeon generation in three places. Card rewards are dropped entirely with NoCardReward
 * or cut by two with BetterEliteAndBossCardReward. Blights implementing EnterRoomHook are told
 * about each room being entered. While HiddenAberration3 is held and a flag set before each room
 * transition is true, normal fights alternate between two fixed monster groups per act. The flag
 * is a static field written by the transition prefix and read by the monster-creation prefix, so
 * the transition must run first.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.ByRef;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.dungeons.Exordium;
import com.megacrit.cardcrawl.dungeons.TheBeyond;
import com.megacrit.cardcrawl.dungeons.TheCity;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.monsters.beyond.Transient;
import com.megacrit.cardcrawl.monsters.beyond.WrithingMass;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;
import com.megacrit.cardcrawl.monsters.city.SnakePlant;
import com.megacrit.cardcrawl.monsters.exordium.AcidSlime_M;
import com.megacrit.cardcrawl.monsters.exordium.FungiBeast;
import com.megacrit.cardcrawl.monsters.exordium.GremlinFat;
import com.megacrit.cardcrawl.monsters.exordium.GremlinThief;
import com.megacrit.cardcrawl.monsters.exordium.GremlinTsundere;
import com.megacrit.cardcrawl.monsters.exordium.GremlinWizard;
import com.megacrit.cardcrawl.monsters.exordium.SlaverRed;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.saveAndContinue.SaveFile;

import valteZo.aberration.blights.BetterEliteAndBossCardReward;
import valteZo.aberration.blights.NoCardReward;
import valteZo.aberration.interfaces.EnterRoomHook;
import valteZo.aberration.relics.HiddenAberration3;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class AbstractDungeonPatch {
    @SpirePatch(clz = AbstractDungeon.class, method = "getRewardCards")
    public static class PatchGetRewardCards {
        /**
         * Inserted three lines into getRewardCards with the local numCards passed by reference.
         * NoCardReward takes priority and returns an empty list without running the rest of the
         * method.
         */
        @SpireInsertPatch(rloc = 3, localvars = "numCards")
        public static SpireReturn<ArrayList<AbstractCard>> Insert(@ByRef int[] _numCards) {
            if (AbstractDungeon.player.hasBlight(NoCardReward.ID)) {
                return SpireReturn.Return(new ArrayList<>());
            }
            if (AbstractDungeon.player.hasBlight(BetterEliteAndBossCardReward.ID)) {
                AbstractDungeon.player.getBlight(BetterEliteAndBossCardReward.ID).flash();
                // Lowers the count the rest of the method uses, e.g. 3 cards become 1.
                _numCards[0] -= 2;
            }
            return SpireReturn.Continue();
        }
    }

    @SpirePatch(clz = AbstractDungeon.class, method = "nextRoomTransition", paramtypez = {SaveFile.class})
    public static class PatchNextRoomTransition {
        // Shared with PatchGetMonsterForRoomCreation; it keeps its value until the next
        // transition.
        public static boolean aprilFoolMode = false;

        public static void Prefix(AbstractDungeon dungeon, SaveFile saveFile) {
            // True when monsterList holds 13 or fewer entries at the moment the transition starts.
            aprilFoolMode = AbstractDungeon.monsterList.size() <= 13;
        }

        // Inserted 89 lines into nextRoomTransition. The hooks get the room from nextRoom, and
        // since they are collected into a new list first, a hook that adds or removes blights does
        // not disturb the loop.
        @SpireInsertPatch(rloc = 89)
        public static void Insert(AbstractDungeon dungeon, SaveFile saveFile) {
            if (AbstractDungeon.player.blights != null) {
                for (EnterRoomHook enterRoomHook : AbstractDungeon.player.blights.stream()
                        .filter(blight -> (blight instanceof EnterRoomHook))
                        .map(blight -> (EnterRoomHook) blight)
                        .collect(Collectors.toList())) {
                    enterRoomHook.onEnterRoom(AbstractDungeon.nextRoom.room);
                }
            }
        }
    }

    @SpirePatch(clz = AbstractDungeon.class, method = "getMonsterForRoomCreation")
    public static class PatchGetMonsterForRoomCreation {
        /**
         * Uses the relic's counter as a toggle: at 0 it returns the first group and sets 1,
         * otherwise it returns the second group and resets to 0. Three Exordium fights give slime
         * and slaver, then four gremlins, then slime and slaver again. Other dungeon types, or the
         * flag being false, fall through to normal generation.
         */
        public static SpireReturn<MonsterGroup> Prefix(AbstractDungeon dungeon) {
            if (AbstractDungeon.player.hasRelic(HiddenAberration3.ID)) {
                AbstractRelic relic = AbstractDungeon.player.getRelic(HiddenAberration3.ID);
                if (PatchNextRoomTransition.aprilFoolMode) {
                    if (dungeon instanceof Exordium) {
                        if (relic.counter == 0) {
                            relic.counter += 1;
                            return SpireReturn.Return(new MonsterGroup(new AbstractMonster[]{new AcidSlime_M(-160.0f, 20.0f), new SlaverRed(130.0f, 20.0f)}));
                        }
                        relic.counter = 0;
                        return SpireReturn.Return(new MonsterGroup(new AbstractMonster[]{new GremlinFat(-320.0f, 25.0f), new GremlinTsundere(-160.0f, -12.0f), new GremlinThief(25.0f, -35.0f), new GremlinWizard(205.0f, 40.0f)}));
                    }
                    if (dungeon instanceof TheCity) {
                        if (relic.counter == 0) {
                            relic.counter += 1;
                            return SpireReturn.Return(new MonsterGroup(new AbstractMonster[]{new ShelledParasite(-260.0f, 15.0f), new FungiBeast(120.0f, 0.0f)}));
                        }
                        relic.counter = 0;
                        return SpireReturn.Return(new MonsterGroup(new AbstractMonster[]{new SnakePlant(-30.0f, -30.0f)}));
                    }
                    if (dungeon instanceof TheBeyond) {
                        if (relic.counter == 0) {
                            relic.counter += 1;
                            return SpireReturn.Return(new MonsterGroup(new AbstractMonster[]{new WrithingMass()}));
                        }
                        relic.counter = 0;
                        return SpireReturn.Return(new MonsterGroup(new AbstractMonster[]{new Transient()}));
                    }
                }
            }
            return SpireReturn.Continue();
        }
    }
}
