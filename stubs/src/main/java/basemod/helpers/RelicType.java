// Stand-in for BaseMod: only what this mod calls.
package basemod.helpers;

public enum RelicType {
    /**
     * This stub has only this constant; BaseMod's enum also has one constant for each base
     * character color.
     */
    SHARED
}
