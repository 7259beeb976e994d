// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface PostInitializeSubscriber extends ISubscriber {
    void receivePostInitialize();
}
