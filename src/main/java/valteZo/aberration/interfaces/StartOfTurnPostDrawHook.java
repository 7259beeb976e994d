/*
 * Callback interface with one no-argument method for turn start after drawing.
 */
package valteZo.aberration.interfaces;

public interface StartOfTurnPostDrawHook
{
	void atTurnStartPostDraw();
}
