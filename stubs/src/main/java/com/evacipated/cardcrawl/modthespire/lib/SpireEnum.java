// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// The launcher assigns each marked field the constant of its type and name.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpireEnum {
}
