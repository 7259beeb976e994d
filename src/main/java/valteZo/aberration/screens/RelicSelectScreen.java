/*
 * A modal picker that lays out a list of relics in a grid, records each relic the player clicks
 * and passes it to a callback supplied by the caller. Callers open it with the relics and two
 * callbacks. update routes clicks to select or close, and render draws a title, the relics and the
 * Confirm label. isDone is the shared flag: it is false while the screen is open, and a pick
 * callback may set it to true to end the screen after a single pick.
 */
package valteZo.aberration.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * One screen shared by every caller: a grid of relics to click and a Confirm button. A pick
 * callback that sets isDone closes the screen at once; otherwise Confirm closes it. Closing runs
 * the close callback, which may open the screen again with the next list.
 */
public class RelicSelectScreen {
    private static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID(RelicSelectScreen.class.getSimpleName()));
    private static final int COLUMNS = 8;
    private static final float SPACING = 100.0F * Settings.scale;

    /**
     * Starts true, so the screen counts as closed until open is first called.
     */
    public boolean isDone = true;
    /**
     * Every pick since the last open, in order. Callers may trim it in their pick callback.
     */
    public List<AbstractRelic> selectedRelics = new ArrayList<>();
    /**
     * The list is used as given, not copied, and open moves each relic's position and hitbox in
     * place.
     */
    private List<AbstractRelic> relics = new ArrayList<>();
    private Consumer<AbstractRelic> onSelect;
    private Runnable onClose;
    private final Hitbox confirmHb = new Hitbox(200.0F * Settings.scale, 80.0F * Settings.scale);

    public void open(List<AbstractRelic> relics, Consumer<AbstractRelic> onSelect, Runnable onClose) {
        this.relics = relics;
        this.onSelect = onSelect;
        this.onClose = onClose;
        selectedRelics.clear();
        isDone = false;
        // Centres eight columns. For example, index 9 lands in column 1 of row 1: one SPACING
        // right of the left edge and one SPACING below 70 percent of screen height.
        float left = (Settings.WIDTH - (COLUMNS - 1) * SPACING) / 2.0F;
        for (int i = 0; i < relics.size(); i++) {
            AbstractRelic relic = relics.get(i);
            relic.currentX = relic.targetX = left + (i % COLUMNS) * SPACING;
            relic.currentY = relic.targetY = Settings.HEIGHT * 0.7F - (i / COLUMNS) * SPACING;
            relic.hb.move(relic.currentX, relic.currentY);
        }
        confirmHb.move(Settings.WIDTH / 2.0F, Settings.HEIGHT * 0.15F);
    }

    public void select(AbstractRelic relic) {
        selectedRelics.add(relic);
        onSelect.accept(relic);
        if (isDone) {
            close();
        }
    }

    /**
     * Needs an earlier open, because onClose is only set there.
     */
    public void close() {
        // Set first: the close callback may open the screen again.
        isDone = true;
        onClose.run();
    }

    public void update() {
        for (AbstractRelic relic : relics) {
            relic.hb.update();
            if (relic.hb.hovered && InputHelper.justClickedLeft) {
                // The pick may close or reopen the screen, so stop reading this list.
                select(relic);
                return;
            }
        }
        // Confirm is checked only when no relic was clicked this frame.
        confirmHb.update();
        if (confirmHb.hovered && InputHelper.justClickedLeft) {
            close();
        }
    }

    public void render(SpriteBatch sb) {
        FontHelper.renderFontLeft(sb, FontHelper.buttonLabelFont, uiStrings.TEXT[0], SPACING, Settings.HEIGHT * 0.85F, Color.WHITE);
        for (AbstractRelic relic : relics) {
            relic.render(sb);
        }
        // The label starts at the hitbox's left edge, at its vertical centre.
        FontHelper.renderFontLeft(sb, FontHelper.buttonLabelFont, uiStrings.TEXT[1], confirmHb.x, confirmHb.cY, Color.WHITE);
    }
}
