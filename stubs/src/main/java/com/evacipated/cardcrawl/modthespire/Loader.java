// Stand-in for ModTheSpire's launcher: boots the stand-in game headless and loads this mod.
package com.evacipated.cardcrawl.modthespire;

import basemod.BaseMod;
import basemod.interfaces.AddAudioSubscriber;
import basemod.interfaces.EditCardsSubscriber;
import basemod.interfaces.EditCharactersSubscriber;
import basemod.interfaces.EditKeywordsSubscriber;
import basemod.interfaces.EditRelicsSubscriber;
import basemod.interfaces.EditStringsSubscriber;
import basemod.interfaces.PostInitializeSubscriber;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.BlightHelper;
import com.megacrit.cardcrawl.localization.LocalizedStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.patches.BlightHelperPatch;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Loader {
    private static boolean booted;

    /**
     * ModTheSpire's Loader.main opens its mod launcher and starts the game; this one only boots
     * headless, prints what each registry holds and exits.
     */
    public static void main(String[] args) {
        boot();
        System.out.println("cards: " + BaseMod.cards.size());
        System.out.println("relics (shared): " + BaseMod.sharedRelics.size());
        BaseMod.customRelicPools.forEach((color, relics) -> System.out.println("relics (" + color + "): " + relics.size()));
        System.out.println("blights: " + BlightHelper.blights.size());
        System.out.println("potions: " + BaseMod.potions.keySet());
        BaseMod.characters.forEach(c -> System.out.println("character: " + c.chosenClass));
        System.out.println("events: " + BaseMod.events.keySet());
        System.out.println("keywords: " + BaseMod.keywords.keySet());
        System.out.println("audio: " + BaseMod.audio.keySet());
        System.out.println("save fields: " + BaseMod.saveFields.keySet());
        Gdx.app.exit();
        System.exit(0);
    }

    // Starts libGDX headless with the GPU stand-in, loads the mod and runs the game's start-up once.
    public static synchronized void boot() {
        if (booted) {
            return;
        }
        booted = true;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps libGDX headless from calling render on its own, so the game does
        // not advance unless tests or callers update it.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.gl = Gdx.gl20 = gpu();
        assignSpireEnums();
        // The @SpireEnum fields are filled first, as ModTheSpire does while patching, so the mod's
        // start-up reads enum constants instead of null.
        Aberration.initialize();

        CardCrawlGame.languagePack = new LocalizedStrings();
        BaseMod.publish(EditStringsSubscriber.class, EditStringsSubscriber::receiveEditStrings);
        BaseMod.publish(EditCharactersSubscriber.class, EditCharactersSubscriber::receiveEditCharacters);
        BaseMod.publish(EditCardsSubscriber.class, EditCardsSubscriber::receiveEditCards);
        BaseMod.publish(EditRelicsSubscriber.class, EditRelicsSubscriber::receiveEditRelics);
        BaseMod.publish(EditKeywordsSubscriber.class, EditKeywordsSubscriber::receiveEditKeywords);
        BaseMod.publish(AddAudioSubscriber.class, AddAudioSubscriber::receiveAddAudio);
        BaseMod.publish(PostInitializeSubscriber.class, PostInitializeSubscriber::receivePostInitialize);
        // The game's BlightHelper.initialize, as the mod's patch leaves it: registered ids appended.
        BlightHelperPatch.PatchInitialize.Postfix();
    }

    // The device stand-in: every GL call answers 0/false/""/null, glCreate* answers 1, and shader
    // and program status queries report success, so textures and sprite batches can be made headless.
    private static GL20 gpu() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            Class<?> type = method.getReturnType();
            if (type == int.class) {
                return name.startsWith("glCreate") ? 1 : 0;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == float.class) {
                return 0.0F;
            }
            if (type == String.class) {
                return "";
            }
            return null;
        });
    }

    // ModTheSpire adds each @SpireEnum field's constant to its enum; the stand-in enums already
    // declare them, so each field gets the constant of its type and name.
    private static void assignSpireEnums() {
        try {
            Path root = Paths.get(Aberration.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<Path> classFiles;
            try (Stream<Path> files = Files.walk(root)) {
                classFiles = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classFiles) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                if (!name.startsWith("valteZo.")) {
                    continue;
                }
                // The class is loaded without running its static initialisers, so no mod class
                // runs code before its enum fields are set.
                Class<?> clz = Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader());
                for (Field f : clz.getDeclaredFields()) {
                    if (f.isAnnotationPresent(SpireEnum.class) && Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(null, enumConstant(f.getType(), f.getName()));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumConstant(Class<?> type, String name) {
        return Enum.valueOf((Class<? extends Enum>) type, name);
    }
}
