// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Lisp format strings, ~A (display) and ~S here.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format string and the rest fill its directives in order. */
    public static String formatToString(int column, Object[] args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = Character.toUpperCase(format.charAt(++i));
                if (directive == '~') {
                    out.append('~');
                } else if (directive == '%') {
                    out.append('\n');
                } else {
                    // Every other directive, ~S included, appends toString, so strings get no
                    // quotes as Kawa's ~S writes.
                    out.append(next < args.length ? args[next++] : "");
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
