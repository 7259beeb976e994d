// Stand-in for BaseMod: only what this mod calls.
package basemod.patches.com.megacrit.cardcrawl.ui.panels.TopPanel;

// BaseMod's own top panel patches; the mod patches the render one.
public class TopPanelPatches {
    public static class RenderPatch {
    }
}
