// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface StartActSubscriber extends ISubscriber {
    void receiveStartAct();
}
