// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface EditStringsSubscriber extends ISubscriber {
    void receiveEditStrings();
}
