package valteZo.aberration;

import basemod.BaseMod;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

// Job 2: the mod's own action queues, run by receivePostUpdate.
class ActionQueueTest {
    private final List<String> log = new ArrayList<>();
    private Aberration mod;

    @BeforeEach
    void boot() {
        Loader.boot();
        mod = (Aberration) BaseMod.subscribers.get(0);
    }

    private AbstractGameAction step(String name, int frames) {
        return new AbstractGameAction() {
            private int left = frames;

            @Override
            public void update() {
                log.add(name);
                isDone = --left == 0;
            }
        };
    }

    @Test
    void sequentialQueueRunsOneAtATimeAndTopWaitsForTheRunningOne() {
        Aberration.addToBot(step("a", 2));
        Aberration.addToBot(step("b", 1));
        mod.receivePostUpdate();
        Aberration.addToTop(step("c", 1));
        for (int i = 0; i < 4; i++) {
            mod.receivePostUpdate();
        }
        assertEquals(Arrays.asList("a", "a", "c", "b"), log);
    }

    @Test
    void parallelActionsAllAdvance() {
        Aberration.addToParallelBot(step("p", 2));
        Aberration.addToParallelBot(step("q", 1));
        for (int i = 0; i < 3; i++) {
            mod.receivePostUpdate();
        }
        assertEquals(Arrays.asList("p", "q", "p"), log);
    }

    @Test
    void offScreenActionsWaitWhileAScreenIsUp() {
        Aberration.addToOffScreenBot(step("o", 1));
        AbstractDungeon.isScreenUp = true;
        mod.receivePostUpdate();
        assertEquals(0, log.size());
        AbstractDungeon.isScreenUp = false;
        mod.receivePostUpdate();
        assertEquals(Arrays.asList("o"), log);
    }
}
