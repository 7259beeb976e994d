/*
 * Callback interface with one no-argument method for manual discards.
 */
package valteZo.aberration.interfaces;

public interface ManualDiscardHook {

  void onManualDiscard();

}
