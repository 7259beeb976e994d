package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.Aberration;
import valteZo.aberration.actions.SelectCardInCardGroupAction;
import valteZo.aberration.cards.lagavulin.AbstractLagavulinCard;
import valteZo.aberration.utils.Utils;

import java.util.ArrayList;

public class Falcula extends CustomRelic {
    public static final String ID = Aberration.makeID(Falcula.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/falcula.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/falcula_outline.png"));

    public Falcula() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.COMMON, LandingSound.CLINK);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atTurnStartPostDraw() {
        flash();
        // Wrapped in an action so the draw pile is read when the action runs, not when the hook
        // fires.
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                AbstractPlayer p = AbstractDungeon.player;
                // Choose one of the top cards of the draw pile and move it to the top
                CardGroup subGroup = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
                // Takes the last getDipAmount() entries of the draw pile list (its top), capped at
                // the pile size, so an empty pile gives an empty group. The subList is copied
                // because the callback edits drawPile.group, and a live subList view would then fail.
                int size = p.drawPile.size();
                subGroup.group = new ArrayList<>(p.drawPile.group.subList(size - Math.min(Utils.getDipAmount(), size), size));
                // addToTop makes the choice run next. Exactly one card is picked, any card is
                // allowed, and it goes back onto the pile with addToTop.
                addToTop(new SelectCardInCardGroupAction(1, (c) -> true, (c) -> {
                    p.drawPile.removeCard(c);
                    p.drawPile.addToTop(c);
                }, subGroup, AbstractLagavulinCard.cardStrings.EXTENDED_DESCRIPTION[1]));
                // Finishes at once; the queued selection does the work.
                this.isDone = true;
            }
        });
    }
}
