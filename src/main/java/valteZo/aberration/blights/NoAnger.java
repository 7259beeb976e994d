/*
 * Gives the player 4 Strength in combat while no card with a listed ID is in the draw pile, hand
 * or discard pile, and takes it back as soon as one shows up. update rescans these three piles
 * every frame during combat. activated records whether the +4 is currently granted, so each change
 * queues a single action. battleOver blocks changes after a win; onVictory clears activated for
 * the next fight, and atBattleStart lets changes happen again.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.List;

public class NoAnger extends AbstractBlight {
    public static final String ID = Aberration.makeID(NoAnger.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    public static Texture IMG = ImageMaster.loadImage("images/relics/nullStone.png");
    /**
     * Matched against each card's cardID; filled once in the static block.
     */
    private static final List<String> angerCards = new ArrayList<>();

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
        angerCards.add("Eruption");
        angerCards.add("Crescendo");
        angerCards.add("Indignation");
        angerCards.add("Tantrum");
        angerCards.add("Vengeance");
    }

    private boolean activated = false;
    private boolean battleOver = false;

    public NoAnger() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void atBattleStart() {
        battleOver = false;
    }

    @Override
    public void onVictory() {
        activated = false;
        battleOver = true;
    }

    @Override
    public void update() {
        super.update();
        if (AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT) {
            boolean gainStrength = true;
            AbstractPlayer p = AbstractDungeon.player;
            // Only the draw pile, hand and discard pile are scanned, so a listed card that leaves
            // all three no longer counts.
            for (AbstractCard card : p.drawPile.group) {
                if (angerCards.contains(card.cardID)) {
                    gainStrength = false;
                    break;
                }
            }
            for (AbstractCard card : p.hand.group) {
                if (angerCards.contains(card.cardID)) {
                    gainStrength = false;
                    break;
                }
            }
            for (AbstractCard card : p.discardPile.group) {
                if (angerCards.contains(card.cardID)) {
                    gainStrength = false;
                    break;
                }
            }
            // The flag flips when the action is queued, not when it resolves, so later frames
            // don't queue the same change again. For example, the fight opens with +4; a listed
            // card created into the hand queues -4, and once that card is out of all three piles,
            // +4 is queued again.
            if (activated && !gainStrength && !battleOver) {
                activated = false;
                Aberration.addToBot(new ApplyPowerAction(p, p, new StrengthPower(p, -4)));
            }
            if (gainStrength && !activated && !battleOver) {
                activated = true;
                Aberration.addToBot(new ApplyPowerAction(p, p, new StrengthPower(p, 4)));
            }
        }
    }
}
