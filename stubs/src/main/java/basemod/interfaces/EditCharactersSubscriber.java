// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface EditCharactersSubscriber extends ISubscriber {
    void receiveEditCharacters();
}
