/*
 * Gives blights an image from the mod's blight folder, with one texture per blight class. The
 * first call for a class loads the file, and later calls reuse it.
 */
package valteZo.aberration.utils;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;

import valteZo.aberration.Aberration;

import java.util.HashMap;
import java.util.Map;

public class BlightImageLoader {
    private static final Map<String, Texture> cache = new HashMap<>();

    public static void loadImage(AbstractBlight blight, String imgName) {
        // The key is the class name, so after the first call for a class, imgName is ignored on
        // later calls.
        if (!cache.containsKey(blight.getClass().getName())) {
            cache.put(blight.getClass().getName(), new Texture(Aberration.getResourcePath("blights/" + imgName)));
        }
        Texture img = cache.get(blight.getClass().getName());
        blight.img = img;
        // One texture serves as both image and outline.
        blight.outlineImg = img;
    }
}
