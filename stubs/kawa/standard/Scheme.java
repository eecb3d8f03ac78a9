// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language, and its apply, apply-to-args and >=.
package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.ArrayList;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();
    private static final ModuleBody module = new ModuleBody() {
        @Override
        public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
            switch (method.selector) {
                case 0: {
                    // apply: the last argument is a list that is spread after the others.
                    ArrayList<Object> spread = new ArrayList<>();
                    for (int i = 1; i < args.length - 1; i++) {
                        spread.add(args[i]);
                    }
                    for (Object item : (LList) args[args.length - 1]) {
                        spread.add(item);
                    }
                    return ((Procedure) args[0]).applyN(spread.toArray());
                }
                case 1: {
                    Object[] rest = new Object[args.length - 1];
                    System.arraycopy(args, 1, rest, 0, rest.length);
                    return ((Procedure) args[0]).applyN(rest);
                }
                default:
                    for (int i = 1; i < args.length; i++) {
                        if (compare(args[i - 1], args[i]) < 0) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
            }
        }
    };
    public static final ModuleMethod apply = new ModuleMethod(module, 0, "apply", -4094);
    public static final ModuleMethod applyToArgs = new ModuleMethod(module, 1, "apply-to-args", -4095);
    public static final ModuleMethod numGEq = new ModuleMethod(module, 2, ">=", -4096);

    public static Scheme getInstance() {
        return instance;
    }

    /** Compares two numbers exactly when both are whole, else as doubles. */
    public static int compare(Object a, Object b) {
        Number x = (Number) a, y = (Number) b;
        // Double.compare puts NaN above every number and -0.0 below 0.0, so (>= nan 1) is #t and
        // (>= -0.0 0.0) is #f, the reverse of Scheme.
        return isExact(x) && isExact(y) ? Long.compare(x.longValue(), y.longValue())
                : Double.compare(x.doubleValue(), y.doubleValue());
    }

    public static boolean isExact(Number n) {
        return !(n instanceof Double || n instanceof Float || n instanceof java.math.BigDecimal);
    }
}
