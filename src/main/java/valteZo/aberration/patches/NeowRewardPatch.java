/*
 * Extends Neow reward activation with two blight effects. Risk and Reward repeats rewards that
 * carry a drawback, and the NO_GOLD drawback takes 99 extra gold. The prefix always returns
 * Continue, so the original activate still runs after it.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.neow.NeowReward;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.RiskAndReward;

public class NeowRewardPatch
{
    @SpirePatch(clz = NeowReward.class, method = "activate")
    public static class PatchActivate
    {
        // With Risk and Reward charges left, a reward with a drawback is granted two extra times
        public static SpireReturn<Void> Prefix(NeowReward neowReward)
        {
            // Each activation spends one charge. With counter 1 it drops to 0, so the repeated
            // activate calls queued below re-enter this prefix without spending or queuing again.
            // With counter 2 or more, a repeat spends another charge and queues its own repeats.
            if (AbstractDungeon.player.hasBlight(RiskAndReward.ID) &&
                    neowReward.drawback != NeowReward.NeowRewardDrawback.NONE &&
                    AbstractDungeon.player.getBlight(RiskAndReward.ID).counter > 0)
            {
                AbstractDungeon.player.getBlight(RiskAndReward.ID).flash();
                AbstractDungeon.player.getBlight(RiskAndReward.ID).counter--;

                // Actions are queued in this order: an update for the grant the original activate
                // makes now, then two activate-and-update pairs. Each action marks itself done
                // after one update, so each runs once.
                Aberration.addToOffScreenBot(new AbstractGameAction()
                {
                    @Override
                    public void update()
                    {
                        neowReward.update();
                        isDone = true;
                    }
                });

                for (int i = 0; i < 2; i++)
                {
                    Aberration.addToOffScreenBot(new AbstractGameAction()
                    {
                        @Override
                        public void update()
                        {
                            neowReward.activate();
                            isDone = true;
                        }
                    });

                    Aberration.addToOffScreenBot(new AbstractGameAction()
                    {
                        @Override
                        public void update()
                        {
                            neowReward.update();
                            isDone = true;
                        }
                    });
                }
            }

            // Runs before the original activate on every call, including the queued repeats, so
            // each repeated NO_GOLD reward takes another 99.
            if (neowReward.drawback == NeowReward.NeowRewardDrawback.NO_GOLD)
                AbstractDungeon.player.gold -= 99;

            return SpireReturn.Continue();
        }
    }
}
