/*
 * A playable character built on the Lagavulin monster's Spine skeleton, with a 10-card starting
 * deck, one starting relic, 65 HP, 199 gold and 3 energy. Attack animations go through shared
 * state: useCard records the card in cardForAttackAnimation before the base class runs. Heavy hits
 * of 20 or more damage, and PawPick, get a custom Attack or jump animation, and the overridden
 * useFastAttackAnimation then skips the base lunge for those same cards. The remaining overrides
 * supply fixed text, colors, sounds, fonts, textures and cutscene panels.
 */
package valteZo.aberration.characters;

import basemod.abstracts.CustomPlayer;
import basemod.animations.SpineAnimation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.esotericsoftware.spine.AnimationState;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.EnergyManager;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.cutscenes.CutscenePanel;
import com.megacrit.cardcrawl.events.city.Vampires;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.ScreenShake;
import com.megacrit.cardcrawl.localization.CharacterStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.screens.CharSelectInfo;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import valteZo.aberration.Aberration;
import valteZo.aberration.cards.lagavulin.Defend_L;
import valteZo.aberration.cards.lagavulin.Dormancy;
import valteZo.aberration.cards.lagavulin.Overwhelm;
import valteZo.aberration.cards.lagavulin.PawPick;
import valteZo.aberration.cards.lagavulin.Strike_L;
import valteZo.aberration.enums.AbstractCardEnum;
import valteZo.aberration.enums.AbstractPlayerEnum;
import valteZo.aberration.relics.TinyShell;
import valteZo.aberration.ui.EnergyOrbLagavulin;
import valteZo.aberration.vfx.VictoryEffect;

import java.util.ArrayList;
import java.util.List;

public class LagavulinCharacter extends CustomPlayer {

    private static final CharacterStrings charStrings = CardCrawlGame.languagePack.getCharacterString("Lagavulin");
    public static final String NAME = charStrings.NAMES[0];
    public static final String DESCRIPTION = charStrings.TEXT[0];

    /**
     * Shared by every instance and loaded once when the class initializes; getEnergyImage returns
     * this same texture.
     */
    public static final Texture ORB_FLASH_VFX = new Texture(Aberration.getResourcePath("char/orb/vfx.png"));

    public static int gainDebuffCount = 0;

    /**
     * Set at the start of each useCard so that the no-argument useFastAttackAnimation, called
     * later by the base class, can tell which card triggered it.
     */
    private AbstractCard cardForAttackAnimation;

    public LagavulinCharacter(String name, PlayerClass setClass) {
        super(name, setClass, new EnergyOrbLagavulin(), new SpineAnimation("images/monsters/theBottom/lagavulin/skeleton.atlas",
                "images/monsters/theBottom/lagavulin/skeleton.json", 1.0F));

        // The image argument is null because the body is drawn by the Spine animation. The four
        // numbers are the hitbox offset (0, -20) and size (320 by 330), and EnergyManager(3) gives
        // 3 energy per turn.
        initializeClass(null,
                Aberration.getResourcePath("char/shoulder2.png"),
                Aberration.getResourcePath("char/shoulder.png"),
                Aberration.getResourcePath("char/corpse.png"),
                getLoadout(), 0.0F, -20.0F, 320.0F, 330.0F, new EnergyManager(3));
        state.setAnimation(0, "Idle_2", true);
    }

    @Override
    public void damage(DamageInfo info) {
        // The check runs before super.damage applies block. For example, 12 damage against 5 block
        // gives 7, so the Hit animation plays; 5 against 5 gives 0, so it does not. Thorns damage
        // and damage with no owner never play it.
        if (info.owner != null && info.type != DamageInfo.DamageType.THORNS && info.output - currentBlock > 0) {
            AnimationState.TrackEntry e = state.setAnimation(0, "Hit", false);
            state.addAnimation(0, "Idle_2", true, 0.0F);
            e.setTimeScale(1.0F);
        }

        super.damage(info);
    }

    @Override
    public void useCard(AbstractCard c, AbstractMonster monster, int energyOnUse) {
        cardForAttackAnimation = c;
        // Damage is calculated against the target first, so the 20-damage threshold sees the final
        // number after powers. For example, an attack with base 15 that rises to 21 takes the
        // custom animation.
        c.calculateCardDamage(monster);
        if ((c.damage >= 20 && c.type == AbstractCard.CardType.ATTACK) || c.cardID.equals(PawPick.ID)) {
            useFastAttackAnimation(c);
        }
        super.useCard(c, monster, energyOnUse);
    }
    @Override
    public void useFastAttackAnimation() {
        // Only the base lunge is gated here. For a 25-damage attack, useCard has already played
        // the custom Attack animation, so this skips the base one. If no card has been recorded
        // yet, no animation runs at all.
        if (cardForAttackAnimation != null && cardForAttackAnimation.damage < 20
                && !cardForAttackAnimation.cardID.equals(PawPick.ID)) {
            super.useFastAttackAnimation();
        }
    }

    public void useFastAttackAnimation(AbstractCard c) {
        // Overwhelm launches upward with a vertical speed of 1050 scaled by the screen scale, and
        // a one-second animation timer. Every other card plays Attack at 1.2 times speed, then
        // loops Idle_2.
        if (c.cardID.equals(Overwhelm.ID)) {
            useJumpAnimation();
            this.vY = 1050.0F * Settings.scale;
            this.animationTimer = 1.0F;
        } else {
            AnimationState.TrackEntry e = state.setAnimation(0, "Attack", false);
            state.addAnimation(0, "Idle_2", true, 0.0F);
            e.setTimeScale(1.2F);
        }
    }

    @Override
    public void renderPlayerImage(SpriteBatch sb) {
        // The flag is inverted only for this draw and restored right after, so the skeleton is
        // mirrored on screen while any other code reading flipHorizontal sees it unchanged.
        flipHorizontal = !flipHorizontal;
        super.renderPlayerImage(sb);
        flipHorizontal = !flipHorizontal;
    }

    @Override
    public Texture getEnergyImage() {
        return ORB_FLASH_VFX;
    }

    @Override
    public ArrayList<String> getStartingDeck() {
        ArrayList<String> ret = new ArrayList<>();
        ret.add(Strike_L.ID);
        ret.add(Strike_L.ID);
        ret.add(Strike_L.ID);
        ret.add(Strike_L.ID);
        ret.add(Defend_L.ID);
        ret.add(Defend_L.ID);
        ret.add(Defend_L.ID);
        ret.add(Defend_L.ID);
        ret.add(Dormancy.ID);
        ret.add(PawPick.ID);

        return ret;
    }

    @Override
    public ArrayList<String> getStartingRelics() {
        ArrayList<String> ret = new ArrayList<>();
        ret.add(TinyShell.ID);

        return ret;
    }

    @Override
    public CharSelectInfo getLoadout() {
        // In order: current HP 65, max HP 65, 0 orb slots, 199 gold, 5 cards drawn per turn, then
        // the relics and deck from the two methods above.
        return new CharSelectInfo(NAME, DESCRIPTION, 65, 65, 0, 199,
                5, this, getStartingRelics(), getStartingDeck(), false);
    }


    @Override
    public String getTitle(PlayerClass playerClass) {
        return NAME;
    }

    @Override
    public AbstractCard.CardColor getCardColor() {
        return AbstractCardEnum.LAGAVULIN;
    }

    @Override
    public Color getCardRenderColor() {
        return Aberration.mainLagavulinColor;
    }

    @Override
    public AbstractCard getStartCardForEvent() {
        return new Dormancy();
    }


    @Override
    public Color getCardTrailColor() {
        // A copy is returned so callers that change the trail color do not alter the shared
        // mainLagavulinColor, which getCardRenderColor returns directly.
        return Aberration.mainLagavulinColor.cpy();
    }

    @Override
    public int getAscensionMaxHPLoss() {
        // This amount is removed from the 65 max HP on the ascension levels that reduce starting
        // max HP.
        return 5;
    }

    @Override
    public BitmapFont getEnergyNumFont() {
        return FontHelper.losePowerFont;
    }

    @Override
    public void doCharSelectScreenSelectEffect() {
        CardCrawlGame.screenShake.shake(ScreenShake.ShakeIntensity.MED, ScreenShake.ShakeDur.LONG, false);
        CardCrawlGame.sound.play("ABE_CHAR_SELECT", 0.1F);
    }

    @Override
    public String getCustomModeCharacterButtonSoundKey() {
        return "ABE_CHAR_SELECT";
    }

    @Override
    public String getLocalizedCharacterName() {
        return NAME;
    }

    @Override
    public AbstractPlayer newInstance() {
        // Builds a fresh character with the same name and player class that this mod registers.
        return new LagavulinCharacter("Lagavulin", AbstractPlayerEnum.LAGAVULIN);
    }

    @Override
    public String getSpireHeartText() {
        return charStrings.TEXT[1];
    }

    @Override
    public Color getSlashAttackColor() {
        return Color.DARK_GRAY;
    }

    @Override
    public AbstractGameAction.AttackEffect[] getSpireHeartSlashEffect() {
        return new AbstractGameAction.AttackEffect[]{AbstractGameAction.AttackEffect.SLASH_HEAVY,
                AbstractGameAction.AttackEffect.SLASH_HEAVY,
                AbstractGameAction.AttackEffect.SLASH_HEAVY,
                AbstractGameAction.AttackEffect.SLASH_HEAVY,
                AbstractGameAction.AttackEffect.SLASH_HEAVY,
                AbstractGameAction.AttackEffect.SLASH_HEAVY,
                AbstractGameAction.AttackEffect.SLASH_HEAVY};
    }

    @Override
    public String getVampireText() {
        // Reuses the base game's Vampires event text rather than a custom string.
        return Vampires.DESCRIPTIONS[5];
    }

    @Override
    public Texture getCutsceneBg() {
        return new Texture(Aberration.getResourcePath("scenes/whiteBg.png"));
    }

    @Override
    public void updateVictoryEffects(ArrayList<AbstractGameEffect> effects) {
        // A new VictoryEffect is added only when the list is empty, so this method never stacks a
        // second effect on one that is still running.
        if (effects.isEmpty()) effects.add(new VictoryEffect());
    }

    @Override
    public List<CutscenePanel> getCutscenePanels() {
        List<CutscenePanel> panels = new ArrayList<>();
        // Only the first panel carries a sound key, "ATTACK_HEAVY".
        panels.add(new CutscenePanel(Aberration.getResourcePath("scenes/1.png"), "ATTACK_HEAVY"));
        panels.add(new CutscenePanel(Aberration.getResourcePath("scenes/2.png")));
        panels.add(new CutscenePanel(Aberration.getResourcePath("scenes/3.png")));
        return panels;
    }
}
