/*
 * Combat helpers for reading an enemy's debuffs and finding the current dip amount, which depends
 * on holding StrongFalcula.
 */
package valteZo.aberration.utils;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.relics.StrongFalcula;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class Utils {
    public static List<AbstractPower> getRandomDebuff(AbstractCreature target, int amount) {
        List<AbstractPower> debuffs = getDebuffs(target);
        // The card RNG keeps the pick reproducible for a seeded run. Shuffling and removal act on
        // the list built by the stream, not on target.powers.
        Collections.shuffle(debuffs, AbstractDungeon.cardRandomRng.random);
        List<AbstractPower> ret = new ArrayList<>();
        // Returns at most amount debuffs. With amount 0 or less it returns an empty list, and if
        // there are fewer debuffs than amount, it returns them all.
        while (!debuffs.isEmpty() && ret.size() < amount) {
            ret.add(debuffs.remove(0));
        }
        return ret;
    }

    public static List<AbstractPower> getDebuffs(AbstractCreature target) {
        // A power counts as a debuff if its type says so, or if it can go negative and currently
        // is, so a buff type at -2 counts.
        return target.powers.stream().filter((p) -> p.type == AbstractPower.PowerType.DEBUFF || p.canGoNegative && p.amount < 0).collect(Collectors.toList());
    }

    public static int getDipAmount() {
        AbstractPlayer p = AbstractDungeon.player;
        // A null player means no run is active, and that case falls back to 3.
        return p != null && p.hasRelic(StrongFalcula.ID) ? 5 : 3;
    }
}
