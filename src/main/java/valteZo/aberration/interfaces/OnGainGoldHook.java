/*
 * Callback interface taking a gained-gold amount and returning an int.
 */
package valteZo.aberration.interfaces;

public interface OnGainGoldHook
{

  int onGainGold(int gainedGold);
}
