// Stand-in for BaseMod: only what this mod calls.
package basemod.interfaces;

// The common type of every hook subscriber.
public interface ISubscriber {
}
