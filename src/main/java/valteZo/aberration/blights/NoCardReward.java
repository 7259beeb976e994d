/*
 * Rebuilds the deck and relics once, on pickup. Every BASIC-rarity card leaves the master deck,
 * ten Discovery cards join it, and the player receives NilrysCodex and Toolbox.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.colorless.Discovery;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.relics.NilrysCodex;
import com.megacrit.cardcrawl.relics.Toolbox;

import valteZo.aberration.Aberration;

public class NoCardReward extends AbstractBlight {
    public static final String ID = Aberration.makeID(NoCardReward.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    public static Texture IMG = ImageMaster.loadImage("images/relics/runicSphere.png");

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public NoCardReward() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void onEquip() {
        // removeIf works on the underlying list, so every BASIC card goes in one pass, however
        // many there are.
        AbstractDungeon.player.masterDeck.group.removeIf(card -> card.rarity == AbstractCard.CardRarity.BASIC);
        for (int i = 0; i < 10; i++) {
            // Ten separate instances, each added to the top of the master deck.
            AbstractDungeon.player.masterDeck.addToTop(new Discovery());
        }
        // instantObtain hands each relic to the player straight away, with no reward screen.
        new NilrysCodex().instantObtain();
        new Toolbox().instantObtain();
        // Removing Toolbox's ID from the shop relic pool keeps shops from offering the relic the
        // player now holds.
        AbstractDungeon.shopRelicPool.remove(Toolbox.ID);
    }
}
