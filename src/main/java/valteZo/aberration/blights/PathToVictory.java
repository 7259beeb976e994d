/*
 * Grants a relic on pickup, then turns each boss win in the first two acts into a free choice of
 * any card followed by any relic, in place of card rewards. onVictory opens a card grid over
 * copies of the whole card library and raises waitingForSelection. update polls that grid each
 * frame, obtains the picked card, and only then opens the mod's relic screen. The two flags and
 * shouldTrigger are the state these calls share.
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
import com.megacrit.cardcrawl.helpers.RelicLibrary;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.relics.DeadBranch;
import com.megacrit.cardcrawl.rewards.RewardItem;
import com.megacrit.cardcrawl.rooms.MonsterRoomBoss;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.List;

public class PathToVictory extends AbstractBlight{

    public static final String ID = Aberration.makeID("PathToVictory");
    public static final String NAME;
    public static final String DESCRIPTION;

    public static Texture IMG;

    /**
     * Set once the picked card is taken, so a selection list that is still filled cannot yield the
     * card a second time before it is cleared.
     */
    private boolean cardSelected = false;
    /**
     * Raised only by onVictory, so a grid selection made for any other reason does not trigger the
     * card and relic gifts here.
     */
    private boolean waitingForSelection = false;

    static {
        IMG = ImageMaster.loadImage("images/relics/test2.png");
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public PathToVictory() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        increment=0;
    }

    @Override
    public void onEquip() {
        // Removing the ID from the rare pool keeps the same relic from being offered again later
        // in the run.
        new DeadBranch().instantObtain();
        AbstractDungeon.rareRelicPool.remove("Dead Branch");
    }

    @Override
    public void onVictory() {
        if(shouldTrigger()){
            this.flash();
            cardSelected = false;
            CardGroup cardGroup = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
            cardGroup.group = CardLibrary.getAllCards();
            // The grid holds fresh copies made by makeCopy, so the chosen card is never a library
            // instance.
            CardGroup cpy = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
            cardGroup.group.forEach(card -> cpy.group.add(card.makeCopy()));
            AbstractDungeon.gridSelectScreen.open(cpy, 1, false, "");
            waitingForSelection = true;
        }
    }

    @Override
    public void update(){
        super.update();
        // Polled every frame; all three conditions must hold, so this block runs at most once per
        // onVictory.
        if(!AbstractDungeon.gridSelectScreen.selectedCards.isEmpty() && !cardSelected && waitingForSelection){
            cardSelected = true;
            AbstractDungeon.topLevelEffects.add(new ShowCardAndObtainEffect(AbstractDungeon.gridSelectScreen.selectedCards.get(0).makeCopy(), Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F));
            AbstractDungeon.gridSelectScreen.selectedCards.clear();
            waitingForSelection = false;

            // Gathers every relic from six library lists; a relic held in more than one list
            // appears once per list.
            List<AbstractRelic> relics = new ArrayList<>();
            relics.addAll(RelicLibrary.starterList);
            relics.addAll(RelicLibrary.commonList);
            relics.addAll(RelicLibrary.uncommonList);
            relics.addAll(RelicLibrary.rareList);
            relics.addAll(RelicLibrary.shopList);
            relics.addAll(RelicLibrary.specialList);
            // The first callback trims selectedRelics to its newest entry whenever it holds more
            // than one, so the latest pick wins. The second callback, if a relic was chosen,
            // builds a new instance of that relic's class by reflection and obtains it.
            Aberration.relicSelectScreen.open(relics , r -> {
                if(Aberration.relicSelectScreen.selectedRelics.size() > 1){
                    Aberration.relicSelectScreen.selectedRelics.remove(0);
                }
            },
                    () -> {
                        if(!Aberration.relicSelectScreen.selectedRelics.isEmpty()){
                            try {
                                // newInstance needs an accessible no-argument constructor; a relic
                                // class without one fails here, and the error is rethrown
                                // unchecked.
                                AbstractRelic cpy = Aberration.relicSelectScreen.selectedRelics.get(0).getClass().newInstance();
                                cpy.instantObtain();
                            } catch (InstantiationException | IllegalAccessException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
        }
        // Checked every frame, so any card reward added to a boss's combat rewards in acts 1 and 2
        // is stripped, leaving the free pick as the only card gained.
        if(shouldTrigger()){
            AbstractDungeon.combatRewardScreen.rewards.removeIf(rewardItem -> rewardItem.type == RewardItem.RewardType.CARD);
        }
    }

    private boolean shouldTrigger(){
        // True only in a boss room during act 1 or 2; for example, actNum 2 passes and actNum 3
        // does not.
        return AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss && AbstractDungeon.actNum < 3;
    }
}
