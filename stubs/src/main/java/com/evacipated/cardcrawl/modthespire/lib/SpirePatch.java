// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks a patch class. Nothing rewrites the game here: the patch methods are plain methods.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Repeatable(SpirePatches.class)
public @interface SpirePatch {
    String CLASS = "<class>";
    String CONSTRUCTOR = "<ctor>";

    Class<?> clz();

    String method();

    Class<?>[] paramtypez() default {};
}
