/*
 * A colorless option card that can't be played and changes no game state. onChoseThisOption, use
 * and upgrade are all empty. Only loadCardImage does work, building the image file name from the
 * card type.
 */
package valteZo.aberration.cards.optionCards;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

import java.util.Locale;

/**
 * Offered against an asleep Lagavulin or a Shelled Parasite: the fight goes on as it is,
 * so choosing it changes nothing.
 */
public class Fight extends CustomCard {
    public static final String ID = Aberration.makeID(Fight.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;

    public static final String IMG_PATH = "cards/Fight";

    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.SPECIAL;
    private static final CardTarget TARGET = CardTarget.NONE;
    private static final CardColor COLOR = CardColor.COLORLESS;
    /**
     * A cost of -2 is the game's value for a card that shows no cost.
     */
    private static final int COST = -2;

    public Fight() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, COLOR, RARITY, TARGET);
    }

    @Override
    public void loadCardImage(String img) {
        // For this POWER card, "_power.png" is added to the resolved Fight path. Locale.ROOT keeps
        // the lower-casing the same in every system language.
        img = img + "_" + type.name().toLowerCase(Locale.ROOT) + ".png";
        // The full name is stored in textureImg before the super call, so the stored path and the
        // loaded image agree.
        textureImg = img;
        super.loadCardImage(img);
    }

    /**
     * Choosing this option returns at once and queues nothing.
     */
    public void onChoseThisOption() {
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
    }
}
