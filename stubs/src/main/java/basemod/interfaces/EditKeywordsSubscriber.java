// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface EditKeywordsSubscriber extends ISubscriber {
    void receiveEditKeywords();
}
