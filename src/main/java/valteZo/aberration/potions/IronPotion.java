package valteZo.aberration.potions;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.potions.AbstractPotion;

import valteZo.aberration.Aberration;

// TODO: Powers and potions of the set
public class IronPotion extends AbstractPotion {
    public static String ID = Aberration.makeID(IronPotion.class.getSimpleName());

    public IronPotion() {
        super(ID, ID, PotionRarity.COMMON, PotionSize.M, PotionColor.WHITE);
    }

    @Override
    public void use(AbstractCreature target) {
    }

    @Override
    public int getPotency(int ascensionLevel) {
        return 0;
    }

    @Override
    public AbstractPotion makeCopy() {
        return new IronPotion();
    }
}
