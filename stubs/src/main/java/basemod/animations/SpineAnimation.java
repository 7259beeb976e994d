// Stand-in for BaseMod: only what this mod calls.
package basemod.animations;

// Names a Spine skeleton for a custom character; CustomPlayer loads it.
public class SpineAnimation {
    public final String atlasUrl;
    public final String skeletonUrl;
    public final float scale;

    public SpineAnimation(String atlasUrl, String skeletonUrl, float scale) {
        this.atlasUrl = atlasUrl;
        this.skeletonUrl = skeletonUrl;
        this.scale = scale;
    }
}
