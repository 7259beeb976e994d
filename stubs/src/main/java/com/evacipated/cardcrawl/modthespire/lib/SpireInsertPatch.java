// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpireInsertPatch {
    int rloc() default -1;

    Class<? extends SpireInsertLocator> locator() default SpireInsertLocator.class;

    String[] localvars() default {};
}
