// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface EditCardsSubscriber extends ISubscriber {
    void receiveEditCards();
}
