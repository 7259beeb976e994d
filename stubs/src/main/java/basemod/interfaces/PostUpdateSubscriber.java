// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface PostUpdateSubscriber extends ISubscriber {
    void receivePostUpdate();
}
