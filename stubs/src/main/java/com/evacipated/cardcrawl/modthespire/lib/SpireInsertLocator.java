// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import javassist.CtBehavior;

// Finds the line numbers an insert patch goes to; only used while patching.
public abstract class SpireInsertLocator {
    public abstract int[] Locate(CtBehavior ctMethodToPatch) throws Exception;
}
