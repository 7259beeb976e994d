// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import javassist.CannotCompileException;
import javassist.CtBehavior;
import javassist.expr.ExprEditor;
import javassist.expr.FieldAccess;
import javassist.expr.MethodCall;

import java.util.ArrayList;
import java.util.List;

// Finds the source lines where a matcher's call or field access stands in a method's bytecode.
public class LineFinder {
    public static int[] findAllInOrder(CtBehavior method, Matcher matcher) throws CannotCompileException {
        List<Integer> lines = new ArrayList<>();
        method.instrument(new ExprEditor() {
            @Override
            public void edit(MethodCall m) {
                if (matcher instanceof Matcher.MethodCallMatcher && m.getClassName().equals(matcher.className)
                        && m.getMethodName().equals(matcher.memberName)) {
                    lines.add(m.getLineNumber());
                }
            }

            @Override
            public void edit(FieldAccess f) {
                if (matcher instanceof Matcher.FieldAccessMatcher && f.getClassName().equals(matcher.className)
                        && f.getFieldName().equals(matcher.memberName)) {
                    lines.add(f.getLineNumber());
                }
            }
        });
        return lines.stream().mapToInt(Integer::intValue).toArray();
    }

    public static int[] findInOrder(CtBehavior method, Matcher matcher) throws CannotCompileException {
        int[] all = findAllInOrder(method, matcher);
        return all.length == 0 ? all : new int[]{all[0]};
    }
}
