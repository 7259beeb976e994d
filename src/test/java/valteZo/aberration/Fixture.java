/*
 * Test helpers that boot the mod loader, build a fresh Lagavulin character in a room with the
 * given monsters, and run the game's and the mod's action queues by hand. fight resets the shared
 * dungeon statics the tests read. play, applyPower and run rely on the player and action manager
 * that fight installs, so fight must be called first.
 */
package valteZo.aberration;

import basemod.BaseMod;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.map.MapRoomNode;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.enums.AbstractPlayerEnum;

// Test set-up: the mod loaded once per JVM, a fresh Lagavulin character and a fight.
public final class Fixture {
    private Fixture() {
    }

    // A new character in a plain room, fighting the given monsters, with full energy.
    public static LagavulinCharacter fight(AbstractMonster... monsters) {
        // The anonymous subclass gives a room with no behaviour of its own.
        return fight(new AbstractRoom() {
        }, monsters);
    }

    public static LagavulinCharacter fight(AbstractRoom room, AbstractMonster... monsters) {
        Loader.boot();
        // A new action manager and cleared effect lists keep actions and effects from an earlier
        // test out of this one.
        AbstractDungeon.actionManager = new GameActionManager();
        AbstractDungeon.effectList.clear();
        AbstractDungeon.topLevelEffects.clear();
        LagavulinCharacter p = new LagavulinCharacter("Lagavulin", AbstractPlayerEnum.LAGAVULIN);
        AbstractDungeon.player = p;
        AbstractDungeon.currMapNode = new MapRoomNode(0, 0);
        AbstractDungeon.currMapNode.room = room;
        room.monsters = new MonsterGroup(monsters);
        room.phase = AbstractRoom.RoomPhase.COMBAT;
        // Energy is filled so a test can play cards straight away.
        p.energy.recharge();
        return p;
    }

    // Runs the game's action queue until nothing is queued or running.
    public static void run() {
        GameActionManager am = AbstractDungeon.actionManager;
        // Loops while anything is queued or running. The guard of 10000 updates turns a queue that
        // never empties into a test failure instead of a hang.
        for (int i = 0; !am.actions.isEmpty() || am.currentAction != null; i++) {
            if (i > 10000) {
                throw new IllegalStateException("action queue never empties");
            }
            am.update();
        }
    }

    // Plays a card from the hand the way the game does, then runs what it queued.
    public static void play(AbstractCard card, AbstractMonster target) {
        // The card goes to the top of the hand and its values are computed before it is used. It
        // is played with all current energy as the energy-on-use value.
        AbstractDungeon.player.hand.addToTop(card);
        card.applyPowers();
        AbstractDungeon.player.useCard(card, target, AbstractDungeon.player.energy.currentEnergy);
        run();
    }

    // A monster with the given health that does nothing on its turn (boots first: monsters read strings).
    public static AbstractMonster dummyMonster(int health) {
        Loader.boot();
        // takeTurn and getMove are empty, so the dummy never acts or picks a move.
        return new AbstractMonster("Dummy", "Dummy", health, 0, 0, 100, 100, null, 0, 0) {
            @Override
            public void takeTurn() {
            }

            @Override
            protected void getMove(int num) {
            }
        };
    }

    // The amount of a creature's power, 0 when it has none.
    public static int powerAmount(AbstractCreature creature, String powerId) {
        AbstractPower power = creature.getPower(powerId);
        return power == null ? 0 : power.amount;
    }

    // Applies a power to a creature through the game's action, then runs the queue.
    public static void applyPower(AbstractCreature target, AbstractPower power) {
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(target, target, power));
        run();
    }

    // Headless frames take no time: runs the given frames with each one taking the given seconds.
    public static void withFrameTime(float secondsPerFrame, Runnable frames) {
        // The real Graphics is saved and restored in finally, so a failing frame cannot leave the
        // mock in place for later tests.
        Graphics headless = Gdx.graphics;
        Gdx.graphics = new MockGraphics() {
            @Override
            public float getDeltaTime() {
                return secondsPerFrame;
            }
        };
        try {
            frames.run();
        } finally {
            Gdx.graphics = headless;
        }
    }

    // Runs the mod's own action queues (its receivePostUpdate) for the given number of frames.
    public static void runModQueues(int frames) {
        Loader.boot();
        // Assumes the mod is the first BaseMod subscriber; otherwise the cast fails.
        Aberration mod = (Aberration) BaseMod.subscribers.get(0);
        for (int i = 0; i < frames; i++) {
            mod.receivePostUpdate();
        }
    }
}
