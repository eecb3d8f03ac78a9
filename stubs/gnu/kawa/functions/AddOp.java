// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: Scheme's +, exact while every operand is whole.
package gnu.kawa.functions;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.math.IntNum;
import kawa.standard.Scheme;

public class AddOp {
    public static final ModuleMethod $Pl = new ModuleMethod(new ModuleBody() {
        @Override
        public Object applyN(ModuleMethod method, Object[] args) {
            long exact = 0;
            double inexact = 0;
            boolean isExact = true;
            for (Object arg : args) {
                Number n = (Number) arg;
                isExact &= Scheme.isExact(n);
                // Exact sums wrap past 64 bits here; Kawa's + grows into a bignum.
                exact += n.longValue();
                inexact += n.doubleValue();
            }
            return isExact ? IntNum.make(exact) : (Object) inexact;
        }
    }, 0, "+", -4096);
}
