package valteZo.aberration;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.map.MapRoomNode;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.enums.AbstractPlayerEnum;

// Test set-up: the mod loaded once per JVM, a fresh Lagavulin character and a fight.
public final class Fixture {
    private Fixture() {
    }

    // A new character in a plain room, fighting the given monsters, with full energy.
    public static LagavulinCharacter fight(AbstractMonster... monsters) {
        return fight(new AbstractRoom() {
        }, monsters);
    }

    public static LagavulinCharacter fight(AbstractRoom room, AbstractMonster... monsters) {
        Loader.boot();
        AbstractDungeon.actionManager = new GameActionManager();
        AbstractDungeon.effectList.clear();
        AbstractDungeon.topLevelEffects.clear();
        LagavulinCharacter p = new LagavulinCharacter("Lagavulin", AbstractPlayerEnum.LAGAVULIN);
        AbstractDungeon.player = p;
        AbstractDungeon.currMapNode = new MapRoomNode(0, 0);
        AbstractDungeon.currMapNode.room = room;
        room.monsters = new MonsterGroup(monsters);
        room.phase = AbstractRoom.RoomPhase.COMBAT;
        p.energy.recharge();
        return p;
    }

    // Runs the game's action queue until nothing is queued or running.
    public static void run() {
        GameActionManager am = AbstractDungeon.actionManager;
        for (int i = 0; !am.actions.isEmpty() || am.currentAction != null; i++) {
            if (i > 10000) {
                throw new IllegalStateException("action queue never empties");
            }
            am.update();
        }
    }

    // Plays a card from the hand the way the game does, then runs what it queued.
    public static void play(AbstractCard card, AbstractMonster target) {
        AbstractDungeon.player.hand.addToTop(card);
        card.applyPowers();
        AbstractDungeon.player.useCard(card, target, AbstractDungeon.player.energy.currentEnergy);
        run();
    }
}
