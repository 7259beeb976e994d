/*
 * One-use active blight: right-clicking it during a boss fight changes max HP by act, upgrades
 * every upgradable card in the master deck and gives four relics. update applies the whole effect
 * in a single frame once its guard passes. counter is the only state; the constructor sets it to 1
 * and the effect lowers it, which limits the blight to one use.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.relics.FrozenEgg2;
import com.megacrit.cardcrawl.relics.MarkOfTheBloom;
import com.megacrit.cardcrawl.relics.MoltenEgg2;
import com.megacrit.cardcrawl.relics.ToxicEgg2;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.rooms.MonsterRoomBoss;
import com.megacrit.cardcrawl.vfx.UpgradeShineEffect;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardBrieflyEffect;

import valteZo.aberration.Aberration;

public class PortableAwaken extends AbstractBlight {

    public static final String ID = Aberration.makeID("PortableAwaken");
    public static final String NAME;
    public static final String DESCRIPTION;

    public static Texture IMG;

    static {
        IMG = ImageMaster.loadImage("images/relics/test2.png");
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public PortableAwaken() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        increment=0;
        // A counter of 1 is the single charge; the use path requires counter > 0 and spends one
        // charge.
        counter=1;
    }

    @Override
    public void update() {
        super.update();
        // Needs a right click on the hovered blight, a boss room still in its combat phase, and a
        // charge left; on every other frame only the base update runs.
        if(this.hb.hovered && InputHelper.justClickedRight &&
                AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT &&
                (AbstractDungeon.getCurrRoom() instanceof MonsterRoomBoss) &&
                counter > 0){
            this.flash();
            final AbstractPlayer p = AbstractDungeon.player;
            int hpAmount;
            // Act 1 gives +100 max HP, act 2 gives +50, act 3 gives nothing, and any other act
            // gives -30.
            switch (AbstractDungeon.actNum) {
                case 1:
                    hpAmount = 100;
                    break;
                case 2:
                    hpAmount = 50;
                    break;
                case 3:
                    hpAmount = 0;
                    break;
                default:
                    hpAmount = -30;
                    break;
            }

            // The negative case is flipped to a positive amount for decreaseMaxHealth, so -30
            // becomes a loss of 30. Zero goes through increaseMaxHp as an increase of 0.
            if (hpAmount >= 0) {
                p.increaseMaxHp(hpAmount, true);
            } else {
                p.decreaseMaxHealth(-hpAmount);
            }

            // effectCount counts every upgradable card, but only the first 20 get a preview and a
            // shine effect; cards past that are still upgraded, just without visuals.
            int effectCount = 0;
            for (AbstractCard c : AbstractDungeon.player.masterDeck.group) {
                if (c.canUpgrade()) {
                    effectCount++;
                    if (effectCount <= 20) {
                        // Effects land at a random point within the middle 80% of the screen width
                        // and 60% of its height.
                        float x = MathUtils.random(0.1F, 0.9F) * Settings.WIDTH;
                        float y = MathUtils.random(0.2F, 0.8F) * Settings.HEIGHT;
                        // The preview shows a stat-equivalent copy made before upgrade() runs, so
                        // it displays the card as it was.
                        AbstractDungeon.effectList.add(new ShowCardBrieflyEffect(c.makeStatEquivalentCopy(), x, y));
                        AbstractDungeon.topLevelEffects.add(new UpgradeShineEffect(x, y));
                    }
                    c.upgrade();
                    // Each upgraded card is also passed to the player's bottled-card check.
                    AbstractDungeon.player.bottledCardUpgradeCheck(c);
                }
            }
            // All four relics spawn at the screen centre and are obtained at once.
            AbstractDungeon.getCurrRoom().spawnRelicAndObtain(Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F, new MarkOfTheBloom());
            AbstractDungeon.getCurrRoom().spawnRelicAndObtain(Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F, new MoltenEgg2());
            AbstractDungeon.getCurrRoom().spawnRelicAndObtain(Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F, new ToxicEgg2());
            AbstractDungeon.getCurrRoom().spawnRelicAndObtain(Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F, new FrozenEgg2());
            // Spends the only charge, so the guard fails on later clicks.
            counter -= 1;
        }
    }

}
