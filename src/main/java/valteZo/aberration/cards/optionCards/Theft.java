/*
 * A special colorless option card whose effect runs through onChoseThisOption rather than being
 * played: its cost of -2 and empty use and upgrade mean it does nothing from the hand. When
 * chosen, it rolls against a wake chance. On success it forces the Lagavulin in the current room
 * awake with a debuffing move; otherwise it ends the battle. Ascension 15 and above raises the
 * chance and swaps in the upgrade description text.
 */
package valteZo.aberration.cards.optionCards;

import basemod.ReflectionHacks;
import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.exordium.Lagavulin;

import valteZo.aberration.Aberration;

import java.util.Locale;

public class Theft extends CustomCard {

    public static final String ID = Aberration.makeID(Theft.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;

    public static final String IMG_PATH = "cards/Theft";

    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.SPECIAL;
    private static final CardTarget TARGET = CardTarget.NONE;
    private static final CardColor COLOR = CardColor.COLORLESS;
    private static final int COST = -2;

    public Theft() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, COLOR, RARITY, TARGET);
        // The description swap uses the same ascension 15 threshold as the higher wake chance in
        // onChoseThisOption, so the text shown matches the odds used.
        if (AbstractDungeon.ascensionLevel >= 15) {
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            initializeDescription();
        }
    }

    @Override
    public void loadCardImage(String img) {
        // The type suffix is appended to whatever path is passed, so a base path ending in
        // "cards/Theft" becomes one ending in "cards/Theft_power.png"; textureImg keeps that
        // completed name.
        img = img + "_" + type.name().toLowerCase(Locale.ROOT) + ".png";
        textureImg = img;
        super.loadCardImage(img);
    }

    public void onChoseThisOption() {
        int wakeChance = 35;

        if (AbstractDungeon.ascensionLevel >= 15) {
            wakeChance = 50;
        }

        // random(99) yields 0 to 99 inclusive, so the roll succeeds on 35 of the 100 values, or 50
        // at ascension 15 and above.
        if (AbstractDungeon.miscRng.random(99) < wakeChance) {
            AbstractMonster lagavulin = AbstractDungeon.getCurrRoom().monsters.getMonster("Lagavulin");
            // If no monster with that ID is in the room, a successful roll changes nothing: the
            // battle is neither ended nor altered.
            if (lagavulin != null) {
                lagavulin.changeState("OPEN");
                lagavulin.setMove(Lagavulin.MOVES[0], (byte) 1, AbstractMonster.Intent.STRONG_DEBUFF);
                lagavulin.createIntent();
                // isOutTriggered is private in Lagavulin, so it is written by reflection,
                // alongside the OPEN state and the new move set above.
                ReflectionHacks.setPrivate(lagavulin, Lagavulin.class, "isOutTriggered", true);
            }
        } else {
            AbstractDungeon.getCurrRoom().endBattle();
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
    }
}
