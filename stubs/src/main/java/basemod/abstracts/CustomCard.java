// Stand-in for BaseMod: only what this mod calls.
package basemod.abstracts;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;

// A card whose portrait is a file of the mod's.
public abstract class CustomCard extends AbstractCard {
    public String textureImg;
    private Texture portrait;

    public CustomCard(String id, String name, String img, int cost, String rawDescription, CardType type,
                      CardColor color, CardRarity rarity, CardTarget target) {
        super(id, name, img, cost, rawDescription, type, color, rarity, target);
        textureImg = img;
        loadCardImage(img);
    }

    public void loadCardImage(String img) {
        portrait = new Texture(img);
    }

    // A fresh card of the same class.
    @Override
    public AbstractCard makeCopy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
