// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual: Scheme's equal?.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        // Pairs fall to identity here, where equal? compares lists element by element.
        return Objects.equals(a, b) || a instanceof CharSequence && b instanceof CharSequence && a.toString().equals(b.toString());
    }
}
