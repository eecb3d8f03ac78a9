// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition: a cons cell that the compiler made at a source
// position; the position only served error reports and is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr);
    }
}
