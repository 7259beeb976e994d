/*
 * Runs an image event with four first-screen choices. Two choices fight a guardian, in normal or
 * hard mode, for a fixed reward of four god cards. One trades a god card already in the deck for
 * its matching relic. The last costs HP and adds a Pride curse. The constructor fills cardIds and
 * builds the options, and buttonEffect acts on the choice by screenNum: screen 0 resolves the pick
 * and reduces the choices to one leave option, and screen 1 opens the map.
 */
package valteZo.aberration.events;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.curses.Pride;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractImageEvent;
import com.megacrit.cardcrawl.localization.EventStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.rewards.RewardItem;
import com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import valteZo.aberration.Aberration;
import valteZo.aberration.cards.Ansuz;
import valteZo.aberration.cards.Ashage;
import valteZo.aberration.cards.Cthun;
import valteZo.aberration.cards.YugSaron;
import valteZo.aberration.monsters.AncientGodGuardian;
import valteZo.aberration.relics.ForceOfAnsuz;
import valteZo.aberration.relics.ForceOfAshage;
import valteZo.aberration.relics.ForceOfCthun;
import valteZo.aberration.relics.ForceOfYugSaron;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ForceOfAncientGod extends AbstractImageEvent {
  public static final String ID = Aberration.makeID("ForceOfAncientGod");
  private static final EventStrings eventStrings = CardCrawlGame.languagePack.getEventString(Aberration.makeID("ForceOfAncientGod"));
  public static final String NAME = eventStrings.NAME;
  public static final String[] DESCRIPTIONS = eventStrings.DESCRIPTIONS;
  public static final String[] OPTIONS = eventStrings.OPTIONS;
  /**
   * IDs of the four god cards. Both the locked check and the case 2 draw test deck cards against
   * this list.
   */
  private final List<String> cardIds = new ArrayList<>();

  public ForceOfAncientGod() {
    super(NAME, DESCRIPTIONS[0], Aberration.getResourcePath("events/ForceOfAncientGod.png"));

    cardIds.add(YugSaron.ID);
    cardIds.add(Ashage.ID);
    cardIds.add(Ansuz.ID);
    cardIds.add(Cthun.ID);

    this.imageEventText.setDialogOption(OPTIONS[0]);
    this.imageEventText.setDialogOption(OPTIONS[1]);

    // Option 2 is disabled when the master deck holds none of the four cards. Case 2 of
    // buttonEffect relies on this, because it draws from the matching cards.
    boolean locked = AbstractDungeon.player.masterDeck.group.stream().noneMatch(card -> cardIds.contains(card.cardID));
    this.imageEventText.setDialogOption(locked ? OPTIONS[4] : OPTIONS[2], locked);
    // The HP cost is 35% of max HP truncated to int, so 75 max HP gives 26. The default branch of
    // buttonEffect uses the same formula, so the two must change together. The Pride instance
    // serves as the option's card preview.
    this.imageEventText.setDialogOption(String.format(OPTIONS[3], (int)(AbstractDungeon.player.maxHealth * 0.35F)), new Pride());
    this.screenNum = 0;
    // Keeps the normal random card reward out of the post-combat rewards, leaving the card choice
    // built in buttonEffect.
    this.noCardsInRewards = true;
  }

  protected void buttonEffect(int buttonPressed) {
    switch (this.screenNum) {
      case 0:
        switch (buttonPressed) {
          case 0:
          case 1:
            this.screenNum = 1;

            // Replaces the room's monsters with one guardian, and button 1 passes true for its
            // hard mode.
            AbstractDungeon.getCurrRoom().monsters = new MonsterGroup(new AbstractMonster[] {
                new AncientGodGuardian(0, 0, buttonPressed == 1)
            });

            // Rewards are cleared first so that only the gold and card choice added below are
            // granted. Gold is 25 at ascension 13 or above and 50 otherwise.
            AbstractDungeon.getCurrRoom().rewards.clear();

            if (AbstractDungeon.ascensionLevel >= 13) {
              AbstractDungeon.getCurrRoom().addGoldToRewards(25);
            } else {
              AbstractDungeon.getCurrRoom().addGoldToRewards(50);
            }

            RewardItem rewardItem = new RewardItem();
            // The RewardItem constructor rolls its own cards. Clearing them leaves exactly the
            // four god cards, which are upgraded when the hard fight was picked.
            rewardItem.cards.clear();

            rewardItem.cards.add(new YugSaron());
            rewardItem.cards.add(new Ashage());
            rewardItem.cards.add(new Ansuz());
            rewardItem.cards.add(new Cthun());

            if (buttonPressed == 1) {
              rewardItem.cards.forEach(AbstractCard::upgrade);
            }

            AbstractDungeon.getCurrRoom().addCardReward(rewardItem);

            this.enterCombatFromImage();
            break;
          case 2:
            List<AbstractCard> cards = AbstractDungeon.player.masterDeck.group.stream()
                .filter(card -> cardIds.contains(card.cardID)).collect(Collectors.toList());

            // random(n) includes both ends, so size - 1 gives each matching card an equal chance.
            // With two matches the index is 0 or 1.
            AbstractCard cardToRemove = cards.get(AbstractDungeon.miscRng.random(cards.size() - 1));

            AbstractDungeon.player.masterDeck.removeCard(cardToRemove);
            AbstractDungeon.effectList.add(new PurgeCardEffect(cardToRemove));

            // Any ID other than the three listed falls to the default and yields ForceOfCthun.
            switch (cardToRemove.cardID) {
              case "Aberration:YugSaron":
                new ForceOfYugSaron().instantObtain();
                break;
              case "Aberration:Ashage":
                new ForceOfAshage().instantObtain();
                break;
              case "Aberration:Ansuz":
                new ForceOfAnsuz().instantObtain();
                break;
              default:
                new ForceOfCthun().instantObtain();
                break;
            }

            break;
          default:
            CardCrawlGame.sound.play("DEBUFF_1");
            // The same truncated 35% loss shown on the option, dealt as HP_LOSS with a null
            // source.
            AbstractDungeon.player.damage(new DamageInfo(null, (int)(AbstractDungeon.player.maxHealth * 0.35F), DamageInfo.DamageType.HP_LOSS));

            AbstractDungeon.effectList.add(new ShowCardAndObtainEffect(new Pride(), Settings.WIDTH / 2, Settings.HEIGHT / 2));
            this.imageEventText.updateBodyText(DESCRIPTIONS[2]);
            break;
        }

        // Runs after every first-screen choice, so the screen always moves on to a single leave
        // option. The HP-loss choice (3) keeps its own text.
        if (buttonPressed != 3) this.imageEventText.updateBodyText(DESCRIPTIONS[1]);
        this.imageEventText.updateDialogOption(0, OPTIONS[5]);
        this.imageEventText.clearRemainingOptions();
        this.screenNum = 1;
        break;
      case 1:
        // Screen 1 is reached after any first-screen choice, so its single leave option opens the
        // map.
        openMap();
        break;
    }
  }
}
