// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

public interface AddAudioSubscriber extends ISubscriber {
    void receiveAddAudio();
}
