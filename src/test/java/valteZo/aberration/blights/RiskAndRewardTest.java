/*
 * Checks that a Neow reward with a drawback runs three times while the Risk and Reward blight has
 * its one charge, and that the charge is then spent. The blight comes from activating
 * FiveTimesOfNeowReward in setup. A reward without a drawback, or any reward once the counter is
 * 0, runs only once. A logging reward subclass records each activate and update so the order of
 * runs can be compared.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.neow.NeowReward;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.neow.FiveTimesOfNeowReward;
import valteZo.aberration.patches.NeowRewardPatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

// Risk and Reward repeats a Neow reward that has a drawback.
class RiskAndRewardTest {
    /**
     * Shared with the inner Reward class, which is why Reward is not a static class.
     */
    private final List<String> log = new ArrayList<>();
    private AbstractPlayer p;

    // A Neow reward as the patched game runs it: the prefix first, then the body unless it returns.
    private class Reward extends NeowReward {
        Reward(NeowRewardDrawback drawback) {
            super(drawback);
        }

        @Override
        public void activate() {
            log.add("activate");
            if (!NeowRewardPatch.PatchActivate.Prefix(this).isPresent()) {
                super.activate();
            }
        }

        @Override
        public void update() {
            log.add("update");
        }
    }

    @BeforeEach
    void setUp() {
        p = Fixture.fight();
        // This is static game state, so it is reset in case a screen was left open by an earlier
        // test.
        AbstractDungeon.isScreenUp = false;
        new FiveTimesOfNeowReward().activate();
    }

    @Test
    void aRewardWithADrawbackSpendsTheChargeAndRunsThreeTimes() {
        new Reward(NeowReward.NeowRewardDrawback.NO_GOLD).activate();
        // The charge drops to 0 at the first activate, before any queued repeat has run.
        assertEquals(0, p.getBlight(RiskAndReward.ID).counter);
        // Drives the mod's queues. Each repeat shows as an activate followed by an update, three
        // pairs in all.
        Fixture.runModQueues(10);
        assertEquals(Arrays.asList("activate", "update", "activate", "update", "activate", "update"), log);
        assertEquals(0, p.getBlight(RiskAndReward.ID).counter);
    }

    @Test
    void noRepeatWithoutADrawbackOrWithoutACharge() {
        new Reward(NeowReward.NeowRewardDrawback.NONE).activate();
        Fixture.runModQueues(10);
        assertEquals(1, p.getBlight(RiskAndReward.ID).counter);
        p.getBlight(RiskAndReward.ID).counter = 0;
        new Reward(NeowReward.NeowRewardDrawback.NO_GOLD).activate();
        Fixture.runModQueues(10);
        // Neither reward repeated, so update never ran and only the two first activates were
        // logged.
        assertEquals(Arrays.asList("activate", "activate"), log);
    }
}
