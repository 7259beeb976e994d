/*
 * Boots the mod once for the class and checks what start-up registered: card colour, card and
 * relic counts, blights, potions tied to the Lagavulin class, the character, an event's dungeon,
 * save fields, prefixed keywords and sounds.
 */
package valteZo.aberration;

import basemod.BaseMod;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.helpers.BlightHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import valteZo.aberration.enums.AbstractCardEnum;
import valteZo.aberration.enums.AbstractPlayerEnum;
import valteZo.aberration.events.ForceOfAncientGod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The start-up registers the mod's content.
class LoadTest {
    @BeforeAll
    static void boot() {
        Loader.boot();
    }

    @Test
    void startUpRegistersContent() {
        assertTrue(BaseMod.colors.contains(AbstractCardEnum.LAGAVULIN));
        // These exact counts must change whenever content is added or removed.
        assertEquals(84, BaseMod.cards.size());
        assertEquals(7, BaseMod.customRelicPools.get(AbstractCardEnum.LAGAVULIN).size());
        assertEquals(13, BaseMod.sharedRelics.size());
        assertEquals(38, BlightHelper.blights.size());
        assertEquals(3, BaseMod.potions.size());
        assertTrue(BaseMod.potionClasses.values().stream().allMatch(c -> c == AbstractPlayerEnum.LAGAVULIN));
        assertEquals(AbstractPlayerEnum.LAGAVULIN, BaseMod.characters.get(0).chosenClass);
        assertEquals("TheBeyond", BaseMod.events.get(ForceOfAncientGod.ID).dungeonID);
        assertEquals(2, BaseMod.saveFields.size());
        // The non-empty check matters, because allMatch alone is true for an empty map.
        assertTrue(BaseMod.keywords.keySet().stream().allMatch(k -> k.startsWith("abe:")) && !BaseMod.keywords.isEmpty());
        assertTrue(BaseMod.audio.containsKey("ABE_CHAR_SELECT") && BaseMod.audio.containsKey("ABE_CRIMSON_FORM"));
    }
}
