/*
 * Adds extra UI to the character select screen. Opening the screen loads two mode flags from the
 * mod's saves, and render writes a label for each flag that is set while the seed panel is hidden.
 * When the language is Simplified Chinese and a LagavulinCharacter option is selected, update
 * builds one hitbox per link on first use, then plays a hover sound and opens the matching link on
 * click. Render then draws two header lines and each link, green when hovered. Links and hitboxes
 * are paired by index, so the two lists must keep the same order and size.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;
import com.megacrit.cardcrawl.ui.panels.SeedPanel;

import valteZo.aberration.Aberration;
import valteZo.aberration.characters.LagavulinCharacter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CharacterSelectScreenPatch {
    /**
     * Text indices used: 0 is the speed-run label, 1 the aberration label, and 2 and 3 the header
     * lines.
     */
    public static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID("CharacterSelectScreen"));

    /**
     * Shared static state that is set when the screen opens and read on every render.
     */
    public static boolean aberrationMode = false;
    public static boolean speedRunMode = false;

    /**
     * Entry i pairs with hitbox i in urlHbList and with the row drawn at the same offset in
     * render.
     */
    public static List<String> urls = Arrays.asList(
            "https://forum.example/p/1000000001",
            "https://articles.example/read/2000000001",
            "https://articles.example/read/2000000002"
    );
    /**
     * Built lazily on the first qualifying update and never rebuilt, so hitbox positions keep the
     * screen size and scale from that moment.
     */
    public static List<Hitbox> urlHbList = new ArrayList<>();

    @SpirePatch(clz = CharacterSelectScreen.class, method = "open")
    public static class PatchOpen {
        public static void Postfix(CharacterSelectScreen __instance, boolean isEndless) {
            // A missing key leaves the flag at its current value, which starts as false.
            if (Aberration.saves.has("aberrationMode")) {
                aberrationMode = Aberration.saves.getBool("aberrationMode");
            }
            if (Aberration.saves.has("speedRunMode")) {
                speedRunMode = Aberration.saves.getBool("speedRunMode");
            }
        }
    }

    @SpirePatch(clz = CharacterSelectScreen.class, method = "update")
    public static class PatchUpdate {
        public static void Prefix(CharacterSelectScreen __instance) {
            if (Settings.language == Settings.GameLanguage.ZHS) {
                for (CharacterOption option : __instance.options) {
                    if (option.selected && option.c instanceof LagavulinCharacter) {
                        if (urlHbList.isEmpty()) {
                            // Rows start at 40% of the width and 73% of the height and step down
                            // by 40 scaled units; render uses the same start and step so each
                            // label lines up with its hitbox.
                            float x = Settings.WIDTH * 0.4f;
                            float y = Settings.HEIGHT * 0.73f;
                            for (String ignored : urls) {
                                Hitbox hitbox = new Hitbox(x, y, Settings.WIDTH * 0.35f, 40f * Settings.scale);
                                urlHbList.add(hitbox);
                                y -= 40f * Settings.scale;
                            }
                        }
                        for (Hitbox hb : urlHbList) {
                            hb.update();
                            if (hb.hovered && InputHelper.justClickedLeft) {
                                CardCrawlGame.sound.playA("UI_CLICK_1", -0.4f);
                                // indexOf gives the hitbox's position, which selects the link at
                                // the same index.
                                Gdx.net.openURI(urls.get(urlHbList.indexOf(hb)));
                            }
                            if (hb.justHovered) {
                                CardCrawlGame.sound.playA("UI_HOVER", -0.3f);
                            }
                        }
                        // Only the first selected LagavulinCharacter option is handled.
                        break;
                    }
                }
            }
        }
    }

    @SpirePatch(clz = CharacterSelectScreen.class, method = "render")
    public static class PatchRender {
        /**
         * Loads the same key as the outer uiStrings, as a separate copy for this patch.
         */
        private static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID("CharacterSelectScreen"));

        public static void Postfix(CharacterSelectScreen __instance, SpriteBatch sb) {
            SeedPanel seedPanel = (SeedPanel) ReflectionHacks.getPrivate(__instance, CharacterSelectScreen.class, "seedPanel");
            // Both labels share one position, so with both flags set the speed-run text is drawn
            // over the aberration text.
            if (!seedPanel.shown) {
                if (aberrationMode) {
                    FontHelper.renderFontLeft(sb, FontHelper.losePowerFont, uiStrings.TEXT[1], 50.0F * Settings.scale, 380.0F * Settings.yScale, Settings.CREAM_COLOR);
                }
                if (speedRunMode) {
                    FontHelper.renderFontLeft(sb, FontHelper.losePowerFont, uiStrings.TEXT[0], 50.0F * Settings.scale, 380.0F * Settings.yScale, Settings.CREAM_COLOR);
                }
            }
            // Requires the hitboxes built by update; before the first qualifying update nothing is
            // drawn, which also keeps get from being called on an empty list.
            if (Settings.language == Settings.GameLanguage.ZHS && !urlHbList.isEmpty()) {
                for (CharacterOption option : __instance.options) {
                    if (option.selected && option.c instanceof LagavulinCharacter) {
                        FontHelper.renderSmartText(sb, FontHelper.tipHeaderFont, uiStrings.TEXT[2], Settings.WIDTH * 0.1f, Settings.HEIGHT * 0.95f, Settings.CREAM_COLOR);
                        FontHelper.renderSmartText(sb, FontHelper.tipHeaderFont, uiStrings.TEXT[3], Settings.WIDTH * 0.1f, Settings.HEIGHT * 0.9f, Color.WHITE.cpy());
                        float x = Settings.WIDTH * 0.4f;
                        float y = Settings.HEIGHT * 0.73f;
                        for (String url : urls) {
                            // indexOf returns the first equal entry, so two identical link strings
                            // would both map to the first hitbox.
                            int index = urls.indexOf(url);
                            FontHelper.renderFontLeftDownAligned(sb, FontHelper.buttonLabelFont, url, x, y, urlHbList.get(index).hovered ? Color.GREEN.cpy() : Color.WHITE.cpy());
                            urlHbList.get(index).render(sb);
                            y -= 40f * Settings.scale;
                        }
                        break;
                    }
                }
            }
        }
    }
}
