/*
 * Routes calls from the Kawa runtime to the Java methods of the Category screen, where each
 * procedure is known only by the integer selector on its ModuleMethod. Each argument count has a
 * pair of methods: matchN checks argument types and, on success, stores the procedure and
 * arguments in the CallContext and returns 0, while applyN switches on the same selector and makes
 * the call. A selector listed in one matchN must also be listed in the applyN of the same arity,
 * since both sides pass any number they do not list to the ModuleBody base class. Static screen
 * initialisers need no instance, while event handlers and environment methods go through the
 * shared $main field.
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
 * One instance serves every selector, so adding a procedure means adding its number to both the
 * matchN and the applyN switch of its arity; a number left out of either side is handled by the
 * base class instead of the screen.
 */
public class Category$frame extends ModuleBody {
    /**
     * The form instance that instance-method selectors run against. It must be set before any
     * selector that goes through it is applied, or those calls fail with a NullPointerException.
     * Selectors that call static methods do not use it.
     */
    Category $main;

    /**
     * Zero-argument calls use selectors 17 to 32, 34 to 59 and 63 to 66; 33 and 60 to 62 take
     * arguments and are handled at their own arity. Throwable is declared rather than wrapped
     * here, so exceptions from the init methods leave this method unchanged.
     */
    public Object apply0(ModuleMethod method)
            throws Throwable {
        // Dispatch is on the integer selector alone; the name of the ModuleMethod plays no part in
        // choosing a case.
        switch (method.selector) {
            case 17:
                return Category.nullValueInit();
            case 18:
                // Runs the screen's top-level definitions on the instance, then returns
                // Values.empty, Kawa's empty multiple-values object, so the caller receives no
                // value.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Category.adReadyInit();
            case 20:
                return Category.showAd();
            case 21:
                return Category.showAdDeferred();
            case 22:
                return Category.showAdProcedure();
            case 23:
                return Category.placementInit();
            case 24:
                return Category.emptyListInit();
            case 25:
                return Category.namesInit();
            case 26:
                return Category.developersInit();
            case 27:
                return Category.imagesInit();
            case 28:
                return Category.sizesInit();
            case 29:
                return Category.versionsInit();
            case 30:
                return Category.descriptionsInit();
            case 31:
                return Category.linksInit();
            case 32:
                return Category.categoriesInit();
            case 34:
                return Category.screenPropertiesInit();
            case 35:
                // BackPressed, Initialize and the back button's Click are the instance-side
                // handlers among the zero-argument selectors; each returns the handler's own
                // result rather than Values.empty.
                return this.$main.Category$BackPressed();
            case 36:
                return this.$main.Category$Initialize();
            case 37:
                return Category.verticalArrangement1ReplInit();
            case 38:
                return Category.verticalArrangement1DeferredInit();
            case 39:
                return Category.horizontalArrangement1ReplInit();
            case 40:
                return Category.horizontalArrangement1DeferredInit();
            case 41:
                return Category.image1ReplInit();
            case 42:
                return Category.image1DeferredInit();
            case 43:
                return Category.verticalArrangement2ReplInit();
            case 44:
                return Category.verticalArrangement2DeferredInit();
            case 45:
                return Category.labelTitleReplInit();
            case 46:
                return Category.labelTitleDeferredInit();
            case 47:
                return Category.labelCountReplInit();
            case 48:
                return Category.labelCountDeferredInit();
            case 49:
                return Category.btnBackReplInit();
            case 50:
                return Category.btnBackDeferredInit();
            case 51:
                return this.$main.btn_back$Click();
            case 52:
                return Category.labelBackReplInit();
            case 53:
                return Category.labelBackDeferredInit();
            case 54:
                return Category.verticalScrollArrangement1ReplInit();
            case 55:
                return Category.verticalScrollArrangement1DeferredInit();
            case 56:
                return Category.listAppsReplInit();
            case 57:
                return Category.listAppsDeferredInit();
            case 58:
                return Category.spreadsheet1ReplInit();
            case 59:
                return Category.spreadsheet1DeferredInit();
            case 63:
                return Category.customTabs1ReplInit();
            case 64:
                return Category.customTabs1DeferredInit();
            case 65:
                return Category.unityAds1ReplInit();
            case 66:
                return Category.unityAds1DeferredInit();
        }
        // Unknown selectors are left to the base class, including numbers such as 33 that this
        // class only handles at another argument count.
        return super.apply0(method);
    }

    /**
     * Zero-argument matching needs no type checks, so every listed selector matches
     * unconditionally; this list must equal the case list of apply0, or a call that matches here
     * reaches the base class there, or the reverse.
     */
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            case 17:
                // Storing the procedure and setting pc to 0 records that no arguments follow, so
                // the later apply through the context uses apply0; returning 0 signals a match.
                context.proc = method;
                context.pc = 0;
                return 0;
            case 18:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 24:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 25:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 26:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 27:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 28:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 29:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 30:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 31:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 32:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 34:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 35:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 36:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 37:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 38:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 39:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 40:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 41:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 42:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 43:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 44:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 45:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 46:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 47:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 48:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 49:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 50:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 51:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 52:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 53:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 54:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 55:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 56:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 57:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 58:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 59:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 63:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 64:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 65:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 66:
                context.proc = method;
                context.pc = 0;
                return 0;
        }
        // Selectors not listed here, such as 60, are handed to the base class, which decides the
        // result for them.
        return super.match0(method, context);
    }

    /**
     * One-argument calls. Selector 4 also appears in apply2: the same number reaches the
     * one-argument or the two-argument lookupInFormEnvironment depending on how many arguments the
     * caller passes.
     */
    public Object apply1(ModuleMethod method, Object arg) {
        try {
            // The cases are listed out of numeric order; a switch selects by value, so their order
            // has no effect.
            switch (method.selector) {
                case 12:
                    this.$main.sendError(arg);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg);
                    return Values.empty;
                case 11:
                    this.$main.addToFormDoAfterCreation(arg);
                    return Values.empty;
                case 4: {
                    Symbol symbol;
                    try {
                        // A wrong type becomes Kawa's WrongType, naming the Scheme procedure and
                        // the 1-based argument position, so the error reads in Scheme terms; a
                        // null argument passes the cast and reaches lookupInFormEnvironment as
                        // null.
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 1:
                    return this.$main.getSimpleName(arg);
                case 61:
                    return Category.addRow(arg);
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // The boolean is returned as one of the two shared Boolean constants, because
                    // the runtime expects an Object result.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 67:
                    return this.$main.UnityAds1$AdLoaded(arg);
                case 2:
                    this.$main.androidLogForm(arg);
                    return Values.empty;
            }
            return super.apply1(method, arg);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Only selectors 4, 6 and 13 check their argument here; the others accept any object,
     * including null, and leave type problems to the cast or to the called method.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        switch (method.selector) {
            case 11:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 13:
                if (!(arg instanceof Category))
                    return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 4:
                // This Symbol check matches the cast in apply1, so a non-Symbol argument is
                // rejected during matching rather than raised as a WrongType during apply.
                if (!(arg instanceof Symbol))
                    return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 1:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 61:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 6:
                if (!(arg instanceof Symbol))
                    return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 67:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 2:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
        return super.match1(method, arg, context);
    }

    /**
     * Two-argument calls. The card-view and Unity ads selectors pass both arguments straight to
     * handlers on $main and return their result. The environment selectors 3, 7, 8 and 10 update
     * state on $main and return Values.empty.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        try {
            switch (method.selector) {
                case 33:
                    return this.$main.any$MakeroidCardView$Click(arg1, arg2);
                case 16:
                    return this.$main.lookupHandler(arg1, arg2);
                case 68:
                    return this.$main.UnityAds1$AdFailedToLoad(arg1, arg2);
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
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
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
                case 69:
                    return this.$main.UnityAds1$AdShowFailed(arg1, arg2);
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // Reached when selector 4 is called with two arguments; the second argument
                    // goes to the two-argument overload together with the symbol.
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
            }
            // Selectors used only at other arities, such as 61, fall through to the base class
            // here.
            return super.apply2(method, arg1, arg2);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Only selectors 3, 4 and 7 test a type, and only the first argument, matching the Symbol
     * casts in apply2; every case stores the second argument unchecked.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        switch (method.selector) {
            case 33:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 16:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 68:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 10:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 69:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 4:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 8:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
        }
        return super.match2(method, arg1, arg2, context);
    }

    /**
     * Three-argument calls use a single selector. Unlike apply1, apply2 and apply4, this method
     * has no try block; the declared Throwable lets handler exceptions pass out directly.
     */
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
            throws Throwable {
        switch (method.selector) {
            case 60:
                // The three arguments are passed in the order received, without conversion, and
                // the handler's result is returned.
                return this.$main.Spreadsheet1$GotAllRows(arg1, arg2, arg3);
        }
        return super.apply3(method, arg1, arg2, arg3);
    }

    /**
     * Selector 60 accepts any three objects; pc 3 records the argument count so the later call
     * through the context uses apply3.
     */
    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
        switch (method.selector) {
            case 60:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.proc = method;
                context.pc = 3;
                return 0;
        }
        return super.match3(method, arg1, arg2, arg3, context);
    }

    /**
     * Four-argument calls. Selectors 14 and 15 unpack their arguments into typed locals one at a
     * time, so the first bad argument is reported with its position and the later ones are not
     * examined.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2,
                         Object arg3, Object arg4) {
        try {
            switch (method.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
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
                        // Java arrays are covariant, so a String[] passes this cast as an
                        // Object[], while a List or any other non-array object is rejected with
                        // WrongType at position 4.
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The boolean result of the dispatch is returned as one of the shared Boolean
                    // constants.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                // The third argument is compared by identity with Boolean.FALSE, so only that
                // exact object means false; null, 0 or an empty list all count as true.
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
                    // After dispatching, this case returns Values.empty, so the caller receives no
                    // value, unlike selector 14.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                case 62:
                    // All four arguments pass through unchanged, and the handler's result is
                    // returned.
                    return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
            }
            // Any other four-argument selector goes to the base class, still inside the try block,
            // so its exceptions also go through rethrow$.
            return super.apply4(method, arg1, arg2, arg3, arg4);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Selectors 9 and 62 accept any four arguments; 14 and 15 test their arguments in order,
     * position by position.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            case 62:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 9:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Each test runs after the previous argument has already been written to the context,
            // so a rejection at position 2, 3 or 4 leaves the earlier value slots filled. The
            // returned code rises by one per position, from -786431 for the first argument to
            // -786428 for the fourth.
            case 14:
                if (!(arg1 instanceof Category))
                    return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                context.value3 = arg3;
                if (!(arg4 instanceof String))
                    return -786428;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof Category))
                    return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
        }
        // As at the other arities, any selector not listed is left to the base class.
        return super.match4(method, arg1, arg2, arg3, arg4, context);
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original throwable is
        // thrown as it is. Because callers write throw rethrow$(t), the compiler treats the call
        // site as ending the method, and T is inferred as an unchecked type there.
        throw (T) thrown;
    }
}
