/*
 * Attack whose damage value is the number of one-damage hits, each aimed at a monster picked at
 * random when that hit is launched. Each hit is a particle registered in
 * HemokinesisParticlePatch.callBack; when it arrives, its callback queues the damage on
 * Aberration's parallel queue, so hits land while the main queue moves on. A short delay action
 * after each launch spaces the particles out. The OnExhaustHook callback lowers the cost for the
 * rest of the fight.
 */
package valteZo.aberration.cards;

import basemod.abstracts.CustomCard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.vfx.combat.HemokinesisParticle;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnExhaustHook;
import valteZo.aberration.patches.HemokinesisParticlePatch;

/**
 * Costs 10, one less for each card already exhausted when it is created mid-fight and for each card
 * exhausted afterwards.
 */
public class Cthun extends CustomCard implements OnExhaustHook {
    public static final String ID = Aberration.makeID(Cthun.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Cthun_attack.png";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 10;

    public Cthun() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, CardColor.COLORLESS, RARITY, TARGET);
        // The base damage is the base number of hits: 30, or 40 once upgraded.
        this.baseDamage = 30;
        // Only adjusts the cost inside a fight, when a dungeon, map node and player exist. Cards
        // built outside one, such as a reward after it, keep the full cost of 10.
        if (CardCrawlGame.dungeon != null && AbstractDungeon.currMapNode != null && AbstractDungeon.player != null
                && AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT)
            modifyCostForCombat(-AbstractDungeon.player.exhaustPile.size());
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeDamage(10);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The loop counts the current damage field, not baseDamage, so anything that recalculated
        // damage changes how many hits fly. Each hit still deals exactly 1.
        for (int i = 0; i < damage; ++i) {
            addToBot(new AbstractGameAction() {
                @Override
                public void update() {
                    // The monster is picked when this action runs, not when the card is played. If
                    // the call yields null, no particle is made but the action still finishes.
                    AbstractMonster randomMonster = AbstractDungeon.getRandomMonster();
                    if (randomMonster != null) {
                        HemokinesisParticle particle = new HemokinesisParticle(
                                p.hb.cX + MathUtils.random(60.0F, -60.0F) * Settings.scale,
                                p.hb.cY + MathUtils.random(60.0F, -60.0F) * Settings.scale,
                                randomMonster.hb.cX,
                                randomMonster.hb.cY,
                                p.flipHorizontal
                        );
                        // each particle deals 1 damage to its target when it arrives
                        HemokinesisParticlePatch.callBack.put(particle, () -> Aberration.addToParallelBot(new AbstractGameAction() {
                            @Override
                            public void update() {

                                // The hit goes straight to the monster captured at launch, with
                                // the attack's damage type for this turn, instead of going through
                                // a DamageAction.
                                randomMonster.damage(new DamageInfo(p, 1, damageTypeForTurn));
                                isDone = true;
                            }
                        }));
                        AbstractDungeon.effectsQueue.add(particle);
                    }
                    isDone = true;
                }
            });
            addToBot(new AbstractGameAction() {
                // Counts down by frame time until it goes below zero. At 60 fps one frame (about
                // 0.0167 s) already passes 0.01, so each gap is usually a single frame: 30 hits
                // take about 30 frames.
                private float t = 0.01F;

                @Override
                public void update() {
                    t -= Gdx.graphics.getDeltaTime();
                    isDone = t < 0;
                }
            });
        }
    }

    @Override
    public void onExhaust(AbstractCard card) {
        // Each card exhausted during the fight lowers this card's cost by 1 for the rest of that
        // fight.
        modifyCostForCombat(-1);
    }
}
