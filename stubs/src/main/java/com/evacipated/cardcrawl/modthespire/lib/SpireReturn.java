// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

// What a prefix or insert patch answers: go on with the game method, or return early.
public class SpireReturn<T> {
    private final boolean early;
    private final T value;

    private SpireReturn(boolean early, T value) {
        this.early = early;
        this.value = value;
    }

    public static <T> SpireReturn<T> Return(T value) {
        return new SpireReturn<>(true, value);
    }

    public static <T> SpireReturn<T> Return() {
        return new SpireReturn<>(true, null);
    }

    public static <T> SpireReturn<T> Continue() {
        return new SpireReturn<>(false, null);
    }

    public boolean isPresent() {
        return early;
    }

    public T get() {
        return value;
    }
}
