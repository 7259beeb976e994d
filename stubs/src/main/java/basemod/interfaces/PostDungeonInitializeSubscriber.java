// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface PostDungeonInitializeSubscriber extends ISubscriber {
    void receivePostDungeonInitialize();
}
