// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

// Names a method call or field access that LineFinder looks for.
public abstract class Matcher {
    public final String className;
    public final String memberName;

    protected Matcher(Class<?> clz, String memberName) {
        this.className = clz.getName();
        this.memberName = memberName;
    }

    public static class MethodCallMatcher extends Matcher {
        public MethodCallMatcher(Class<?> clz, String methodName) {
            super(clz, methodName);
        }
    }

    public static class FieldAccessMatcher extends Matcher {
        public FieldAccessMatcher(Class<?> clz, String fieldName) {
            super(clz, fieldName);
        }
    }
}
