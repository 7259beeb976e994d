/*
 * Defines a monster that reuses the Lagavulin skeleton and starts asleep behind 12 block and 12
 * Metallicize. While it sleeps, getMove alternates a SLEEP turn and a STUN turn. It wakes on that
 * STUN turn, or earlier on the first hit that lowers its health; either way isOutTriggered is set
 * and the "OPEN" state change is queued. Once awake, getMove walks a fixed chain keyed on the last
 * move. takeTurn queues that move's actions and ends with RollMoveAction, which asks getMove for
 * the next intent. update streams eye particles once an awakening move has run.
 */
package valteZo.aberration.monsters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.AnimateSlowAttackAction;
import com.megacrit.cardcrawl.actions.animations.TalkAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.ChangeStateAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDiscardAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDrawPileAction;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.actions.common.RollMoveAction;
import com.megacrit.cardcrawl.actions.utility.WaitAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.status.Dazed;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.MonsterStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.FrailPower;
import com.megacrit.cardcrawl.powers.MetallicizePower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.MightyPower;
import valteZo.aberration.powers.StrongSoulPower;
import valteZo.aberration.vfx.CrimsonEyeParticle;

public class Megavulin extends AbstractMonster {
    /**
     * Bone looked up once in the constructor; update adds its world position to the skeleton
     * position to place each eye particle.
     */
    private final Bone eye;
    public static final String ID = Aberration.makeID(Megavulin.class.getSimpleName());
    public static final String NAME;
    private static final String[] DIALOGS;
    /**
     * Set once the monster leaves its sleeping phase, by damage or by the STUN move, and never
     * reset. When true, getMove uses the awake chain and damage plays hit animations instead of
     * waking it.
     */
    private boolean isOutTriggered = false;
    /**
     * Seconds left until the next eye particle; it counts down by frame time and restarts at 0.1,
     * so about ten particles a second.
     */
    private float fireTimer = 0.1f;
    /**
     * Turned on by BUFF_BOST and AWAKE, the two moves that can follow waking; gates the particle
     * code in update.
     */
    private boolean enableEyeEffect = false;

    static {
        MonsterStrings monsterStrings = CardCrawlGame.languagePack.getMonsterStrings(ID);
        NAME = monsterStrings.NAME;
        DIALOGS = monsterStrings.DIALOG;
    }

    /**
     * Move ids kept in nextMove and the move history; getMove compares them through lastMove, so
     * each must stay distinct.
     */
    private static final byte SLEEP = 1;
    private static final byte STUN = 2;
    private static final byte BUFF_BOST = 3;
    private static final byte MILK_ATTACK = 4;
    private static final byte HEAVY_ATTACK = 5;
    private static final byte ACID_CHEESE = 6;
    private static final byte BUFFALO_MORTEM = 7;
    private static final byte  GREAT_PLAGUE = 8;
    private static final byte LAGAVULINDER = 9;
    private static final byte WRATHFUL = 10;
    private static final byte AWAKE = 11;

    public Megavulin() {
        super(NAME, ID, 220, -8F, 10F, 400f, 500f, null, 0.0F, 0.0F);

        // Ascension 7 and above raises health from 220 to 230.
        if(AbstractDungeon.ascensionLevel >= 7){
            setHp(230);
        }

        loadAnimation("images/monsters/theBottom/lagavulin/skeleton.atlas", "images/monsters/theBottom/lagavulin/skeleton.json", 0.67F);
        AnimationState.TrackEntry e = this.state.setAnimation(0, "Idle_1", true);
        this.stateData.setMix("Attack", "Idle_2", 0.25F);
        this.stateData.setMix("Hit", "Idle_2", 0.25F);
        this.stateData.setMix("Idle_1", "Idle_2", 0.5F);
        // Starts the looping idle at a random point so several copies do not animate in step.
        e.setTrackTime(e.getAnimationEnd() * MathUtils.random());
        // Damage slots are read by index. Slot 0 (36, or 38 from ascension 17) is MILK_ATTACK.
        // Slot 1 (16) is HEAVY_ATTACK and GREAT_PLAGUE. Slot 2 (42, or 45 from ascension 17) is
        // ACID_CHEESE and LAGAVULINDER.
        damage.add(new DamageInfo(this, AbstractDungeon.ascensionLevel < 17 ? 36 : 38));
        damage.add(new DamageInfo(this, 16));
        damage.add(new DamageInfo(this, AbstractDungeon.ascensionLevel < 17 ? 42 : 45));

        this.eye = skeleton.findBone("Eye");
    }

    @Override
    public void usePreBattleAction() {
        // With 12 block and Metallicize, weak early hits are absorbed and leave health unchanged,
        // so damage does not wake it.
        this.addToBot(new GainBlockAction(this, this, 12));
        this.addToBot(new ApplyPowerAction(this, this, new MetallicizePower(this, 12), 12));
    }

    /**
     * Called through ChangeStateAction; each branch plays a one-shot animation, then queues the
     * looping Idle_2 so the monster returns to its awake idle.
     */
    public void changeState(String stateName) {
        if (stateName.equals("ATTACK")) {
            this.state.setAnimation(0, "Attack", false);
            this.state.addAnimation(0, "Idle_2", true, 0.0F);

        }else if(stateName.equals("DEBUFF")) {
            this.state.setAnimation(0, "Debuff", false);
            this.state.addAnimation(0, "Idle_2", true, 0.0F);

        } else if (stateName.equals("OPEN")) {
            // Skipped while dying, so a blow that kills as it wakes does not play the wake speech
            // and animation.
            if(!isDying) {
                updateHitbox(0f, -25f, 320f, 360f);
                AbstractDungeon.actionManager.addToBottom(new TalkAction(this, DIALOGS[1], 0.5F, 2.0F));
                // Strips the 12 Metallicize granted in usePreBattleAction.
                AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(this, this, "Metallicize", 12));
                this.state.setAnimation(0, "Coming_out", false);
                this.state.addAnimation(0, "Idle_2", true, 0.0F);
            }
        }
    }

    /**
     * Compares health before and after the base damage handling, so only hits that get past block
     * count.
     */
    public void damage(DamageInfo info) {
        int previousHealth = currentHealth;
        super.damage(info);
        // The first health loss while asleep swaps the shown intent to AWAKE at once, so the next
        // turn is the wake-up speech rather than SLEEP or STUN. Example: 20 damage against 12
        // block loses 8 health and wakes it; 10 damage against 12 block does not.
        if(currentHealth != previousHealth && !isOutTriggered){
            this.setMove(AWAKE, AbstractMonster.Intent.STUN);
            this.createIntent();
            isOutTriggered = true;
            AbstractDungeon.actionManager.addToBottom(new ChangeStateAction(this, "OPEN"));
        }else if(isOutTriggered && info.owner != null && info.type != DamageInfo.DamageType.THORNS && info.output > 0){
            this.state.setAnimation(0, "Hit", false);
            this.state.addAnimation(0, "Idle_2", true, 0.0F);
        }
    }

    public void update(){
        super.update();

        // Example: at 60 frames a second the timer passes zero about every sixth frame, adding one
        // particle each time.
        if(!isDying && enableEyeEffect) {
            fireTimer -= Gdx.graphics.getDeltaTime();
            if (fireTimer < 0.0f) {
                fireTimer = 0.1f;
                AbstractDungeon.effectList.add(new CrimsonEyeParticle(skeleton.getX() + eye.getWorldX(),
                        skeleton.getY() + eye.getWorldY()));
            }
        }
    }

    public void takeTurn() {
        final AbstractPlayer p = AbstractDungeon.player;

        // Each case only queues actions; getMove already chose the move during the previous roll.
        switch(this.nextMove) {
            case SLEEP:
                AbstractDungeon.actionManager.addToBottom(new TalkAction(this, DIALOGS[0], 0.5F, 2.0F));
                break;
            case BUFF_BOST:
                enableEyeEffect = true;
                AbstractDungeon.actionManager.addToBottom(new TalkAction(this, DIALOGS[3], 0.5F, 2.0F));
                addToBot(new ApplyPowerAction(this, this, new MightyPower(this, 3)));
                break;
            case STUN:
                // Planned wake-up when no hit came first: the flag is set here because damage
                // never reached its wake branch.
                isOutTriggered = true;
                AbstractDungeon.actionManager.addToBottom(new ChangeStateAction(this, "OPEN"));
                break;
            case MILK_ATTACK:
                addToBot(new AnimateSlowAttackAction(this));
                addToBot(new DamageAction(p, damage.get(0), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
                // The debuffs are queued after the hit, so they apply once the damage resolves.
                addToBot(new ApplyPowerAction(p, this, new FrailPower(p, 2, true)));
                addToBot(new ApplyPowerAction(p, this, new VulnerablePower(p, 2, true)));
                break;
            case HEAVY_ATTACK:
            case GREAT_PLAGUE:
                addToBot(new ChangeStateAction(this, "ATTACK"));
                addToBot(new WaitAction(0.3F));
                addToBot(new DamageAction(AbstractDungeon.player, damage.get(1), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
                // Below ascension 17 the two Dazed go to the discard pile; from 17 they go into
                // the draw pile instead.
                if(AbstractDungeon.ascensionLevel < 17) {
                    addToBot(new MakeTempCardInDiscardAction(new Dazed(), 2));
                }else{
                    addToBot(new MakeTempCardInDrawPileAction(new Dazed(), 2, false, true, false));
                }
                break;
            case ACID_CHEESE:
            case LAGAVULINDER:
                // Both moves share the slot 2 hit; only ACID_CHEESE speaks first.
                if(nextMove == ACID_CHEESE) {
                    AbstractDungeon.actionManager.addToBottom(new TalkAction(this, DIALOGS[4], 0.5F, 2.0F));
                }
                addToBot(new ChangeStateAction(this, "ATTACK"));
                addToBot(new WaitAction(0.3F));
                addToBot(new DamageAction(AbstractDungeon.player, damage.get(2), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
                break;
            case WRATHFUL:
                addToBot(new ApplyPowerAction(this, this, new StrengthPower(this, 2)));
                addToBot(new ApplyPowerAction(this, this, new MightyPower(this, 4)));
                break;
            case BUFFALO_MORTEM:
                addToBot(new ApplyPowerAction(this, this, new StrongSoulPower(this, 2)));
                addToBot(new ApplyPowerAction(this, this, new MetallicizePower(this, 6)));
                break;
            case AWAKE:
                enableEyeEffect = true;
                AbstractDungeon.actionManager.addToBottom(new TalkAction(this, DIALOGS[2], 0.5F, 2.0F));
                break;
        }

        // Queued last so the next move is rolled after all of this turn's actions resolve.
        AbstractDungeon.actionManager.addToBottom(new RollMoveAction(this));
    }

    /**
     * Asleep, a last move other than SLEEP gives SLEEP and SLEEP gives STUN. So an unhit monster
     * sleeps one turn and opens on its second. Awake, AWAKE leads to MILK_ATTACK and STUN to
     * BUFF_BOST, and either of those leads to HEAVY_ATTACK. After that HEAVY_ATTACK, ACID_CHEESE,
     * BUFFALO_MORTEM, GREAT_PLAGUE, LAGAVULINDER and WRATHFUL repeat in that order.
     */
    protected void getMove(int num) {
        if (this.isOutTriggered) {
            if (this.lastMove(AWAKE)) {
                this.setMove(MILK_ATTACK, AbstractMonster.Intent.ATTACK_DEBUFF, this.damage.get(0).base);
            } else if (this.lastMove(STUN)) {
                    this.setMove(BUFF_BOST, AbstractMonster.Intent.BUFF);
            } else if (lastMove(BUFF_BOST) || lastMove(MILK_ATTACK)) {
                this.setMove(HEAVY_ATTACK, AbstractMonster.Intent.ATTACK_DEBUFF, this.damage.get(1).base);
            } else if (this.lastMove(HEAVY_ATTACK)) {
                this.setMove(ACID_CHEESE, AbstractMonster.Intent.ATTACK, this.damage.get(2).base);
            } else if (this.lastMove(ACID_CHEESE)) {
                this.setMove(BUFFALO_MORTEM, AbstractMonster.Intent.BUFF);
            } else if (this.lastMove(BUFFALO_MORTEM)) {
                this.setMove(GREAT_PLAGUE, AbstractMonster.Intent.ATTACK_DEBUFF, this.damage.get(1).base);
            } else if (this.lastMove(GREAT_PLAGUE)) {
                this.setMove(LAGAVULINDER, AbstractMonster.Intent.ATTACK, this.damage.get(2).base);
            } else if (this.lastMove(LAGAVULINDER)) {
                this.setMove(WRATHFUL, AbstractMonster.Intent.BUFF);
            } else if (this.lastMove(WRATHFUL)) {
                this.setMove(HEAVY_ATTACK, AbstractMonster.Intent.ATTACK_DEBUFF, this.damage.get(1).base);
            }
        }else{
            if(!this.lastMove(SLEEP)){
                this.setMove(SLEEP, AbstractMonster.Intent.SLEEP);
            }else{
                // STUN still shows the SLEEP intent; its turn in takeTurn is what opens the
                // monster.
                this.setMove(STUN, AbstractMonster.Intent.SLEEP);
            }
        }
    }
}
