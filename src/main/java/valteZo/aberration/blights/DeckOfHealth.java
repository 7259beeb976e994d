/*
 * Ties the player's max HP to the size of the master deck and enforces it every frame while the
 * player holds this blight.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class DeckOfHealth extends AbstractBlight {
    public static final String ID = Aberration.makeID(DeckOfHealth.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public static Texture IMG = new Texture(Aberration.getResourcePath("blights/deckOfHealth.png"));

    public DeckOfHealth() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        img.dispose();
        outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void update() {
        super.update();
        // Skips frames with no player, and does nothing unless the player holds a blight with this
        // ID.
        if (AbstractDungeon.player != null && AbstractDungeon.player.hasBlight(ID)) {
            // Recomputed every frame at 4 max HP per card in the master deck; for example, 12
            // cards give 48. Current HP above the new max is brought down to it.
            AbstractDungeon.player.maxHealth = AbstractDungeon.player.masterDeck.size() * 4;
            // The clamp only lowers current HP and never raises it. An empty master deck gives 0
            // max HP and therefore 0 current HP.
            AbstractDungeon.player.currentHealth = Math.min(AbstractDungeon.player.currentHealth, AbstractDungeon.player.maxHealth);
        }
    }
}
