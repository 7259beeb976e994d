// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface EditRelicsSubscriber extends ISubscriber {
    void receiveEditRelics();
}
