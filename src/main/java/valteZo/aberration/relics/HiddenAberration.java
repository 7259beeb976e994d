/*
 * Special relic that reacts to each monster death by matching the dead monster's class simple name
 * against a fixed list. A match adds relics or single-card rewards to the current room's rewards.
 * Each death is handled on its own, so killing two Sentries in one fight adds two Cracked Cores.
 * Any name not listed adds nothing.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.blue.Hyperbeam;
import com.megacrit.cardcrawl.cards.colorless.HandOfGreed;
import com.megacrit.cardcrawl.cards.colorless.TheBomb;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.relics.BlackStar;
import com.megacrit.cardcrawl.relics.BronzeScales;
import com.megacrit.cardcrawl.relics.BustedCrown;
import com.megacrit.cardcrawl.relics.ChampionsBelt;
import com.megacrit.cardcrawl.relics.CrackedCore;
import com.megacrit.cardcrawl.relics.CultistMask;
import com.megacrit.cardcrawl.relics.DeadBranch;
import com.megacrit.cardcrawl.relics.Ectoplasm;
import com.megacrit.cardcrawl.relics.Enchiridion;
import com.megacrit.cardcrawl.relics.FaceOfCleric;
import com.megacrit.cardcrawl.relics.GamblingChip;
import com.megacrit.cardcrawl.relics.GremlinHorn;
import com.megacrit.cardcrawl.relics.GremlinMask;
import com.megacrit.cardcrawl.relics.MagicFlower;
import com.megacrit.cardcrawl.relics.MawBank;
import com.megacrit.cardcrawl.relics.Necronomicon;
import com.megacrit.cardcrawl.relics.NilrysCodex;
import com.megacrit.cardcrawl.relics.OddMushroom;
import com.megacrit.cardcrawl.relics.OldCoin;
import com.megacrit.cardcrawl.relics.SlaversCollar;
import com.megacrit.cardcrawl.relics.SneckoEye;
import com.megacrit.cardcrawl.rewards.RewardItem;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.List;

public class HiddenAberration extends CustomRelic {
    public static final String ID = Aberration.makeID(HiddenAberration.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/HiddenAberration1.png"));

    public HiddenAberration() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.FLAT);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void onMonsterDeath(AbstractMonster m) {
        // getSimpleName drops the package, so only the bare class name matters. A subclass with a
        // different simple name matches no case.
        switch (m.getClass().getSimpleName()) {
            case "Cultist":
                // Cultist gives three relics in this order: Dead Branch, Cultist Mask, then a
                // second Dead Branch.
                AbstractDungeon.getCurrRoom().addRelicToRewards(new DeadBranch());
                AbstractDungeon.getCurrRoom().addRelicToRewards(new CultistMask());
                AbstractDungeon.getCurrRoom().addRelicToRewards(new DeadBranch());
                break;
            case "TheGuardian":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new BronzeScales());
                break;
            case "Sentry":
            // Sentry has no body of its own and falls through to this branch, so both names give
            // Cracked Core.
            case "OrbWalker":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new CrackedCore());
                break;
            case "GremlinNob":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new GremlinHorn());
                break;
            case "GremlinLeader":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new GremlinHorn());
                // Gremlin Leader gives one Gremlin Horn plus three separate Old Coin relics.
                AbstractDungeon.getCurrRoom().addRelicToRewards(new OldCoin());
                AbstractDungeon.getCurrRoom().addRelicToRewards(new OldCoin());
                AbstractDungeon.getCurrRoom().addRelicToRewards(new OldCoin());
                break;
            case "GremlinWizard":
                RewardItem rewardItem = new RewardItem();
                // The new reward's cards are cleared first, so the reward offers The Bomb alone.
                rewardItem.cards.clear();
                rewardItem.cards.add(new TheBomb());
                AbstractDungeon.getCurrRoom().addCardReward(rewardItem);
                break;
            case "BanditBear":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new GamblingChip());
                break;
            case "Lagavulin":
                // TinyShell and BustedShell are relics from this same package.
                AbstractDungeon.getCurrRoom().addRelicToRewards(new TinyShell());
                break;
            case "ShelledParasite":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new BustedShell());
                break;
            case "Taskmaster":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new SlaversCollar());
                break;
            case "Mugger":
            case "Looter":
                // Mugger and Looter each add two separate card rewards, and each of those offers
                // only Hand of Greed.
                for (int i = 0; i < 2; i++) {
                    RewardItem rewardItem_ = new RewardItem();
                    rewardItem_.cards.clear();
                    rewardItem_.cards.add(new HandOfGreed());
                    AbstractDungeon.getCurrRoom().addCardReward(rewardItem_);
                }
                break;
            case "Snecko":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new SneckoEye());
                break;
            case "AcidSlime_L":
            case "AcidSlime_M":
            case "AcidSlime_S":
            case "SpikeSlime_L":
            case "SpikeSlime_M":
            case "SpikeSlime_S":
            case "SlimeBoss":
                // Every slime size and the Slime Boss give Ectoplasm. A fight where slimes split
                // adds one Ectoplasm for each slime that dies.
                AbstractDungeon.getCurrRoom().addRelicToRewards(new Ectoplasm());
                break;
            case "FungiBeast":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new OddMushroom());
                break;
            case "Reptomancer":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new BlackStar());
                break;
            case "BookOfStabbing":
                // Offers one of the three book relics, leaving out any the player already holds.
                // If all three are held, nothing is added.
                List<AbstractRelic> books = new ArrayList<>();
                books.add(new NilrysCodex());
                books.add(new Enchiridion());
                books.add(new Necronomicon());
                AbstractPlayer p = AbstractDungeon.player;
                // hasRelic compares relic ID strings, so each check uses that relic's game ID
                // rather than its class name.
                if (p.hasRelic("Nilry's Codex")) {
                    books.removeIf(relic -> relic instanceof NilrysCodex);
                }
                if (p.hasRelic("Enchiridion")) {
                    books.removeIf(relic -> relic instanceof Enchiridion);
                }
                if (p.hasRelic("Necronomicon")) {
                    books.removeIf(relic -> relic instanceof Necronomicon);
                }
                if (!books.isEmpty()) {
                    // miscRng.random(n) returns a value from 0 to n inclusive, so size() - 1
                    // covers the whole list. For example, with Enchiridion held, two books remain
                    // and the index is 0 or 1.
                    AbstractDungeon.getCurrRoom().addRelicToRewards(books.remove(AbstractDungeon.miscRng.random(books.size() - 1)));
                }
                break;
            case "Champ":
                // Champ gives both Busted Crown and Champion's Belt.
                AbstractDungeon.getCurrRoom().addRelicToRewards(new BustedCrown());
                AbstractDungeon.getCurrRoom().addRelicToRewards(new ChampionsBelt());
                break;
            case "BronzeAutomaton":
                // All switch cases share one scope, so this reuses the rewardItem variable
                // declared in the GremlinWizard case. It assigns it here, where that case's
                // initializer never ran.
                rewardItem = new RewardItem();
                rewardItem.cards.clear();
                rewardItem.cards.add(new Hyperbeam());
                AbstractDungeon.getCurrRoom().addCardReward(rewardItem);
                break;
            case "GremlinThief":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new GremlinMask());
                break;
            case "Healer":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new FaceOfCleric());
                break;
            case "Maw":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new MawBank());
                break;
            case "SnakePlant":
                AbstractDungeon.getCurrRoom().addRelicToRewards(new MagicFlower());
                break;
        }
    }
}
