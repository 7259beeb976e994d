/*
 * Checks the mod's own action queues as its post-update hook runs them frame by frame: the
 * sequential queue, the parallel queue and the queue that waits while a screen is up.
 */
package valteZo.aberration;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

// The mod's own action queues, run by receivePostUpdate.
class ActionQueueTest {
    private final List<String> log = new ArrayList<>();

    /**
     * Each update logs the name once, and the action finishes on its update number frames.
     */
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
        // Trace: frame 1 runs a, frame 2 finishes a, frame 3 runs c, which was added to the top in
        // the meantime, and frame 4 runs b.
        Fixture.runModQueues(1);
        Aberration.addToTop(step("c", 1));
        Fixture.runModQueues(4);
        assertEquals(Arrays.asList("a", "a", "c", "b"), log);
    }

    @Test
    void parallelActionsAllAdvance() {
        Aberration.addToParallelBot(step("p", 2));
        Aberration.addToParallelBot(step("q", 1));
        Fixture.runModQueues(3);
        // Both actions run on frame 1, where q finishes. p finishes on frame 2, and frame 3 logs
        // nothing.
        assertEquals(Arrays.asList("p", "q", "p"), log);
    }

    @Test
    void offScreenActionsWaitWhileAScreenIsUp() {
        Aberration.addToOffScreenBot(step("o", 1));
        AbstractDungeon.isScreenUp = true;
        Fixture.runModQueues(1);
        assertEquals(0, log.size());
        AbstractDungeon.isScreenUp = false;
        Fixture.runModQueues(1);
        assertEquals(Arrays.asList("o"), log);
    }
}
