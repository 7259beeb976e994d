/*
 * Replaces the normal card reward after qualifying fights with a pick from every card of the
 * player's color at one rarity. onVictory builds the pool and opens the grid selection screen.
 * update then polls each frame for the chosen card, hands over a copy, and strips card rewards
 * from the combat reward screen. The two flags tie these steps together so that a selection is
 * taken once per opened screen.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.rewards.RewardItem;
import com.megacrit.cardcrawl.rooms.MonsterRoomBoss;
import com.megacrit.cardcrawl.rooms.MonsterRoomElite;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class BetterEliteAndBossCardReward extends AbstractBlight {
  public static final String ID =
      Aberration.makeID("BetterEliteAndBossCardReward");
  public static final String NAME;
  public static final String DESCRIPTION;

  static {
    final BlightStrings blightStrings =
        CardCrawlGame.languagePack.getBlightString(ID);
    NAME = blightStrings.NAME;
    DESCRIPTION = blightStrings.DESCRIPTION[0];
  }

  public static Texture IMG =
      ImageMaster.loadImage("images/relics/dodecahedron_s.png");

  /**
   * waitingForSelection is set when the screen opens and cleared once a pick is taken;
   * cardSelected stops a second pick from the same opening.
   */
  private boolean cardSelected = false;
  private boolean waitingForSelection = false;

  public BetterEliteAndBossCardReward() {
    super(ID, NAME, DESCRIPTION, "durian.png", true);

    img.dispose();
    outlineImg.dispose();
    img = IMG;
    outlineImg = img;
    this.increment = 0;
  }

  @Override
  public void onVictory() {
    if (shouldTrigger()) {
      this.flash();
      cardSelected = false;
      CardGroup cardGroup =
          new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
      ArrayList<AbstractCard> cardList =
          (ArrayList<AbstractCard>) CardLibrary.getAllCards().stream()
              .filter(
                  card -> card.color == AbstractDungeon.player.getCardColor())
              .collect(Collectors.toList());
      // Act 1 gives commons, act 2 uncommons and any later act rares. Act 3 and beyond only reach
      // this point through elite fights, since bosses there don't trigger.
      switch (AbstractDungeon.actNum) {
        case 1: {
          cardGroup.group.addAll(cardList.stream()
              .filter(card -> card.rarity == AbstractCard.CardRarity.COMMON)
              .collect(Collectors.toList()));
          break;
        }
        case 2: {
          cardGroup.group.addAll(cardList.stream().filter(
              card -> card.rarity == AbstractCard.CardRarity.UNCOMMON)
              .collect(Collectors.toList()));
          break;
        }
        default: {
          cardGroup.group.addAll(cardList.stream()
              .filter(card -> card.rarity == AbstractCard.CardRarity.RARE)
              .collect(Collectors.toList()));
          break;
        }
      }
      CardGroup cpy = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
      // The screen is shown copies so the library's own card objects are never handed out or
      // changed.
      cardGroup.group.forEach(card -> cpy.group.add(card.makeCopy()));
      AbstractDungeon.gridSelectScreen.open(cpy, 1, false, "");
      waitingForSelection = true;
    }
  }

  @Override
  public void update() {
    super.update();
    if (!AbstractDungeon.gridSelectScreen.selectedCards.isEmpty() &&
        !cardSelected && waitingForSelection) {
      cardSelected = true;
      // The chosen card is copied again before it is obtained, shown centred on screen.
      AbstractDungeon.topLevelEffects.add(
          new ShowCardAndObtainEffect(
              AbstractDungeon.gridSelectScreen.selectedCards.get(0).makeCopy(),
              Settings.WIDTH / 2.0f, Settings.HEIGHT / 2.0f));
      AbstractDungeon.gridSelectScreen.selectedCards.clear();
      waitingForSelection = false;
    }

    // Runs on every frame while in a qualifying room, so card rewards are removed whenever they
    // appear on the reward screen, not just once.
    if (shouldTrigger()) {
      AbstractDungeon.combatRewardScreen.rewards.removeIf(
          rewardItem -> rewardItem.type == RewardItem.RewardType.CARD);
    }
  }

  private boolean shouldTrigger() {
    // && binds tighter than ||, so elites qualify in every act and bosses only in acts 1 and 2.
    // For example, an act 3 elite triggers but the act 3 boss does not.
    return (AbstractDungeon.getCurrRoom() instanceof MonsterRoomElite ||
        AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss &&
            AbstractDungeon.actNum < 3);
  }
}
