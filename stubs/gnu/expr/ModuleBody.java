// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the body of a compiled module, which runs its
// ModuleMethods by selector. matchK answers 0 to accept a call, or a negative code whose low 12 bits
// name the argument of the wrong type; applyK runs it.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    /** The code a matcher returns for a call with the wrong number of arguments. */
    public static final int NO_MATCH_WRONG_COUNT = -983040;

    /**
     * Each fixed-count apply hands on to applyN here, the reverse of Kawa, whose applyN hands a
     * call of up to four arguments to the fixed-count ones, so a subclass of this stub must
     * override applyN.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[]{arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[]{arg1, arg2});
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(method, new Object[]{arg1, arg2, arg3});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[]{arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of " + args.length + " arguments");
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return matchN(method, new Object[0], ctx);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return matchN(method, new Object[]{arg1}, ctx);
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return matchN(method, new Object[]{arg1, arg2}, ctx);
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        return matchN(method, new Object[]{arg1, arg2, arg3}, ctx);
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return matchN(method, new Object[]{arg1, arg2, arg3, arg4}, ctx);
    }

    public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
        int min = method.numArgs & 0xFFF, max = method.numArgs >> 12;
        return args.length >= min && (max < 0 || args.length <= max) ? 0 : NO_MATCH_WRONG_COUNT;
    }

    /**
     * Ends a module run: puts back the caller's consumer and passes on what the run threw.
     */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        // When nothing was thrown, Kawa first runs the context until done, while this stub only
        // puts the consumer back, and a checked throwable is wrapped in a plain RuntimeException
        // rather than Kawa's WrappedException.
        ctx.consumer = saved;
        if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
        } else if (th instanceof Error) {
            throw (Error) th;
        } else if (th != null) {
            throw new RuntimeException(th);
        }
    }
}
