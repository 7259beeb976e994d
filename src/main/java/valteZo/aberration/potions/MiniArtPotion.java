/*
 * A common white potion that, when drunk, gives the player Artifact equal to its potency, whatever
 * target is passed in. The constructor builds the description by putting potency between the first
 * two localized strings. Those strings must therefore hold at least two DESCRIPTIONS entries.
 */
package valteZo.aberration.potions;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.PotionStrings;
import com.megacrit.cardcrawl.potions.AbstractPotion;
import com.megacrit.cardcrawl.powers.ArtifactPower;

import valteZo.aberration.Aberration;

public class MiniArtPotion extends AbstractPotion {
    public static String ID = Aberration.makeID(MiniArtPotion.class.getSimpleName());
    private static final PotionStrings potionStrings = CardCrawlGame.languagePack.getPotionString(ID);

    public MiniArtPotion() {
        super(potionStrings.NAME, ID, PotionRarity.COMMON, PotionSize.M, PotionColor.WHITE);
        description = potionStrings.DESCRIPTIONS[0] + potency + potionStrings.DESCRIPTIONS[1];
    }

    @Override
    public void use(AbstractCreature target) {
        AbstractPlayer p = AbstractDungeon.player;
        // Added to the bottom of the queue, so earlier queued actions resolve before the Artifact
        // is applied.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new ArtifactPower(p, potency)));
    }

    @Override
    public int getPotency(int ascensionLevel) {
        // Always 1, whatever the ascension level.
        return 1;
    }

    @Override
    public AbstractPotion makeCopy() {
        // Builds a new potion each time, so copies are independent objects.
        return new MiniArtPotion();
    }
}
