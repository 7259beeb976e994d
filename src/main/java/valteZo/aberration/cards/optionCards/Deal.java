/*
 * A colorless option card that can't be played. Its effect lives in onChoseThisOption, which puts
 * Intact Shell into the relic slot of the held shell and makes every Shelled Parasite escape.
 * loadCardImage picks the image file by card type, and use and upgrade are empty.
 */
package valteZo.aberration.cards.optionCards;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;

import valteZo.aberration.Aberration;
import valteZo.aberration.relics.IntactShell;
import valteZo.aberration.relics.LargeShell;
import valteZo.aberration.relics.TinyShell;

import java.util.Locale;

/**
 * Offered against a Shelled Parasite while the player holds Tiny or Large Shell: the
 * parasite takes that shell and leaves its own, Intact Shell, in the same slot, then every
 * Shelled Parasite in the room leaves.
 */
public class Deal extends CustomCard {
    public static final String ID = Aberration.makeID(Deal.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;

    public static final String IMG_PATH = "cards/Deal";

    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.SPECIAL;
    private static final CardTarget TARGET = CardTarget.NONE;
    private static final CardColor COLOR = CardColor.COLORLESS;
    /**
     * A cost of -2 is the game's value for a card that shows no cost.
     */
    private static final int COST = -2;

    public Deal() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, COLOR, RARITY, TARGET);
    }

    @Override
    public void loadCardImage(String img) {
        // The resolved image path gets the lower-cased type name and ".png" added, so this POWER
        // card ends in "_power.png". Locale.ROOT keeps the lower-casing the same whatever the
        // system language.
        img = img + "_" + type.name().toLowerCase(Locale.ROOT) + ".png";
        // textureImg is set to the full name before the super call, so the stored path matches the
        // image that is loaded.
        textureImg = img;
        super.loadCardImage(img);
    }

    public void onChoseThisOption() {
        AbstractPlayer p = AbstractDungeon.player;
        // Tiny Shell goes first when both are held.
        int slot = p.relics.indexOf(p.hasRelic(TinyShell.ID) ? p.getRelic(TinyShell.ID) : p.getRelic(LargeShell.ID));
        // The true argument runs Intact Shell's equip effects as it is obtained.
        new IntactShell().instantObtain(p, slot, true);
        for (AbstractMonster m : AbstractDungeon.getMonsters().monsters) {
            if (m instanceof ShelledParasite) {
                // escape is called on every Shelled Parasite in the current room, not only on one.
                m.escape();
            }
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
    }
}
