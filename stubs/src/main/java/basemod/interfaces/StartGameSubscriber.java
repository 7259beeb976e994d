// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface StartGameSubscriber extends ISubscriber {
    void receiveStartGame();
}
