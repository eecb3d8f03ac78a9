/*
 * Turns Kawa procedure calls on Screen1's ModuleMethods into direct Java calls, choosing the
 * target by each method's selector number. For a call made through a CallContext, a matchN method
 * type-tests the arguments. It then either stores them in the context with pc set to their count
 * and returns 0, or returns a negative code naming the first bad position. The applyN method with
 * the same arity switches on the same selector, casts each argument and invokes the static init
 * thunk, event handler or form-environment helper. Every selector in an applyN switch must also be
 * accepted by the matching matchN, and selectors that reach instance methods need $main set first.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls from the Scheme side to the Screen1 form by the selector numbers of Screen1's
 * constructor. Each applyN/matchN pair handles the selectors that take N arguments: 19 and 20, the
 * two versions of the screen-switching procedure, take one; 9, 14 and 15 take four.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The form instance that instance-method selectors run against; Screen1's constructor sets it.
     */
    Screen1 $main;

    /**
     * Most selectors call static Screen1 methods directly. Selectors 18 and 23, the five Click
     * handlers (56, 63, 70, 77, 84), the two Timer handlers (91, 94) and 97 and 98 go through
     * $main instead, so they throw a NullPointerException while $main is still null.
     */
    public Object apply0(ModuleMethod method)
            throws Throwable {
        // From 24 on, each component has a ReplInit selector followed by its DeferredInit
        // selector, for example 24 and 25 for splash. A component's event handler takes the next
        // number after that pair, as 56 does after 54 and 55 for the 3rd-party-assets button.
        switch (method.selector) {
            case 17:
                return Screen1.nullValueInit();
            case 18:
                // The define step produces no value.
                this.$main.$define();
                return Values.empty;
            case 21:
                return Screen1.openScreenAndCloseProcedure();
            case 22:
                return Screen1.screenPropertiesInit();
            case 23:
                return this.$main.Screen1$Initialize();
            case 24:
                return Screen1.splashReplInit();
            case 25:
                return Screen1.splashDeferredInit();
            case 26:
                return Screen1.space1ReplInit();
            case 27:
                return Screen1.space1DeferredInit();
            case 28:
                return Screen1.image1ReplInit();
            case 29:
                return Screen1.image1DeferredInit();
            case 30:
                return Screen1.space2ReplInit();
            case 31:
                return Screen1.space2DeferredInit();
            case 32:
                return Screen1.label1ReplInit();
            case 33:
                return Screen1.label1DeferredInit();
            case 34:
                return Screen1.space3ReplInit();
            case 35:
                return Screen1.space3DeferredInit();
            case 36:
                return Screen1.cardView1ReplInit();
            case 37:
                return Screen1.cardView1DeferredInit();
            case 38:
                return Screen1.verticalArrangement1ReplInit();
            case 39:
                return Screen1.verticalArrangement1DeferredInit();
            case 40:
                return Screen1.horizontalArrangement1ReplInit();
            case 41:
                return Screen1.horizontalArrangement1DeferredInit();
            case 42:
                return Screen1.label2ReplInit();
            case 43:
                return Screen1.label2DeferredInit();
            case 44:
                return Screen1.verticalScrollArrangement1ReplInit();
            case 45:
                return Screen1.verticalScrollArrangement1DeferredInit();
            case 46:
                return Screen1.cardView2ReplInit();
            case 47:
                return Screen1.cardView2DeferredInit();
            case 48:
                return Screen1.label3ReplInit();
            case 49:
                return Screen1.label3DeferredInit();
            case 50:
                return Screen1.label4ReplInit();
            case 51:
                return Screen1.label4DeferredInit();
            case 52:
                return Screen1.horizontalArrangement6ReplInit();
            case 53:
                return Screen1.horizontalArrangement6DeferredInit();
            case 54:
                return Screen1.btnUse3rdPartyAssetsReplInit();
            case 55:
                return Screen1.btnUse3rdPartyAssetsDeferredInit();
            case 56:
                return this.$main.btn_Use_of_3rd_party_assets$Click();
            case 57:
                return Screen1.label10ReplInit();
            case 58:
                return Screen1.label10DeferredInit();
            case 59:
                return Screen1.horizontalArrangement5ReplInit();
            case 60:
                return Screen1.horizontalArrangement5DeferredInit();
            case 61:
                return Screen1.btnTermReplInit();
            case 62:
                return Screen1.btnTermDeferredInit();
            case 63:
                return this.$main.btn_term$Click();
            case 64:
                return Screen1.label5ReplInit();
            case 65:
                return Screen1.label5DeferredInit();
            case 66:
                return Screen1.horizontalArrangement4ReplInit();
            case 67:
                return Screen1.horizontalArrangement4DeferredInit();
            case 68:
                return Screen1.btnPrivacyReplInit();
            case 69:
                return Screen1.btnPrivacyDeferredInit();
            case 70:
                return this.$main.btn_privacy$Click();
            case 71:
                return Screen1.label7ReplInit();
            case 72:
                return Screen1.label7DeferredInit();
            case 73:
                return Screen1.horizontalArrangement3ReplInit();
            case 74:
                return Screen1.horizontalArrangement3DeferredInit();
            case 75:
                return Screen1.btnExitReplInit();
            case 76:
                return Screen1.btnExitDeferredInit();
            case 77:
                return this.$main.btn_Exit$Click();
            case 78:
                return Screen1.label8ReplInit();
            case 79:
                return Screen1.label8DeferredInit();
            case 80:
                return Screen1.space4ReplInit();
            case 81:
                return Screen1.space4DeferredInit();
            case 82:
                return Screen1.btnAgreeReplInit();
            case 83:
                return Screen1.btnAgreeDeferredInit();
            case 84:
                return this.$main.btn_Agree$Click();
            case 85:
                return Screen1.label9ReplInit();
            case 86:
                return Screen1.label9DeferredInit();
            case 87:
                return Screen1.pushNotifications1ReplInit();
            case 88:
                return Screen1.pushNotifications1DeferredInit();
            case 89:
                return Screen1.clock1ReplInit();
            case 90:
                return Screen1.clock1DeferredInit();
            case 91:
                return this.$main.Clock1$Timer();
            case 92:
                return Screen1.clock2ReplInit();
            case 93:
                return Screen1.clock2DeferredInit();
            case 94:
                return this.$main.Clock2$Timer();
            case 95:
                return Screen1.customTabs1ReplInit();
            case 96:
                return Screen1.customTabs1DeferredInit();
            case 97:
                return this.$main.In$MnApp_Update1$UpdateInstalled();
            case 98:
                return this.$main.In$MnApp_Update1$UpdateDownloaded();
        }
        // Any selector not listed here, including the one-, two- and four-argument ones such as 19
        // or 9, is handed to ModuleBody's apply0.
        return super.apply0(method);
    }

    /**
     * Accepts every zero-argument selector without checks, because there are no arguments to
     * type-test.
     */
    public int match0(ModuleMethod method, CallContext context) {
        // This list must hold exactly the selectors of apply0. A selector handled there but
        // missing here would be passed to ModuleBody's match0 instead of being accepted.
        switch (method.selector) {
            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
                // proc records which method to run, and pc = 0 records that no arguments were
                // stored; returning 0 reports a match.
                context.proc = method;
                context.pc = 0;
                return 0;
        }
        return super.match0(method, context);
    }

    /**
     * The whole switch sits in a try block so that any Throwable from the called methods passes on
     * unchanged through rethrow$, even though apply1 declares no checked exceptions.
     */
    public Object apply1(ModuleMethod method, Object arg) {
        try {
            switch (method.selector) {
                case 1:
                    return this.$main.getSimpleName(arg);
                case 2:
                    // The void helpers answer with Values.empty, the no-value result, so the
                    // Scheme side receives nothing rather than null.
                    this.$main.androidLogForm(arg);
                    return Values.empty;
                // The explicit cast turns a wrong argument into a WrongType that names the Scheme
                // procedure and position 1, instead of a bare ClassCastException. With one
                // argument this reaches the one-argument lookup; a two-argument call to the same
                // selector 4 goes through apply2 instead.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE because
                    // results are tested by identity against Boolean.FALSE, as home's run does
                    // with the REPL flag.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg);
                    return Values.empty;
                // Selectors 19 and 20 call static methods, so they work even before $main is set.
                case 19:
                    return Screen1.openScreenAndClose(arg);
                case 20:
                    return Screen1.openScreenAndCloseAlt(arg);
            }
            return super.apply1(method, arg);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Stores the single argument in value1. Selectors 4 and 6 need a Symbol and 13 the form; a
     * rejection returns -786431, the code for argument 1.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        // A non-zero return means no match and leaves the context untouched, so value1 is written
        // only after the type test passes.
        switch (method.selector) {
            case 4:
            case 6:
                // For example, calling selector 6 with a string instead of a Symbol returns
                // -786431 here, before apply1's cast and WrongType are ever reached.
                if (!(arg instanceof Symbol))
                    return -786431;
                break;
            case 13:
                if (!(arg instanceof Screen1))
                    return -786431;
                break;
            case 1:
            case 2:
            case 11:
            case 12:
            case 19:
            case 20:
                break;
            default:
                // Selectors that take no arguments or several, such as 17 or 3, are handed to
                // ModuleBody's match1.
                return super.match1(method, arg, context);
        }
        // pc = 1 records that only value1 holds an argument.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        try {
            switch (method.selector) {
                // Selector 3 stores arg2 under the Symbol in arg1. Only arg1 is type-checked, so
                // arg2 may be any value, including null.
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                // The two-argument form of selector 4 passes arg2 on as the value returned when
                // the Symbol is unbound.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                // Selector 16 takes the component and event names untyped, so any objects reach
                // lookupHandler.
                case 16:
                    return this.$main.lookupHandler(arg1, arg2);
            }
            return super.apply2(method, arg1, arg2);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Stores both arguments and sets pc to 2. Selectors 3, 4 and 7 need a Symbol first.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        // Only the first argument is tested; the second is stored whatever its type.
        switch (method.selector) {
            case 3:
            case 4:
            case 7:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                break;
            case 8:
            case 10:
            case 16:
                break;
            default:
                return super.match2(method, arg1, arg2, context);
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2,
                         Object arg3, Object arg4) {
        try {
            switch (method.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                // Each argument gets its own try block so the WrongType reports the exact
                // position, 1 to 4, that failed. The result is boxed to Boolean.TRUE or
                // Boolean.FALSE, as in apply1.
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                // Unlike selector 14, the third argument here is a flag rather than a name, so it
                // is never cast.
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Anything other than #f counts as true
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
            }
            return super.apply4(method, arg1, arg2, arg3, arg4);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Stores the four arguments and sets pc to 4. For 14 and 15 each argument's type test runs
     * before it is stored, and the first failure gives its position's code.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            // Selector 9 stores its four arguments without any test.
            case 9:
                break;
            case 14:
            case 15:
                if (!(arg1 instanceof Component))
                    return -786431;
                if (!(arg2 instanceof String))
                    return -786430;
                // The third-argument test applies only to selector 14, because for 15 that
                // argument is a flag of any type. The codes run one per position, from -786431 for
                // the first to -786428 for the fourth. For example, selector 15 with Boolean.TRUE
                // as the third argument passes, while selector 14 with the same argument returns
                // -786429.
                if (method.selector == 14 && !(arg3 instanceof String))
                    return -786429;
                if (!(arg4 instanceof Object[]))
                    return -786428;
                break;
            default:
                return super.match4(method, arg1, arg2, arg3, arg4, context);
        }
        // The arguments are stored only after every test has passed, so a rejected call leaves
        // value1 to value4 as they were.
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so this cast lets any checked
        // Throwable leave methods that do not declare it. The method always throws; its return
        // type only lets callers write throw rethrow$(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
