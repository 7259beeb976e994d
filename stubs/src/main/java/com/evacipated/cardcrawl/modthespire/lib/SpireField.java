// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

// A field added to a game class: one value per object, starting from the default.
public class SpireField<T> {
    private final Supplier<T> defaultValue;
    private final Map<Object, T> values = new WeakHashMap<>();

    public SpireField(Supplier<T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get(Object owner) {
        // Unset owners get a new default per call; ModTheSpire stores one.
        return values.containsKey(owner) ? values.get(owner) : defaultValue.get();
    }

    public void set(Object owner, T value) {
        values.put(owner, value);
    }
}
