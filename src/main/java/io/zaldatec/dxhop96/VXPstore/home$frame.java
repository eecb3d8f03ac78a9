/*
 * Maps the seventeen selectors created in home's constructor onto home's static init helpers and
 * onto the three Click handlers reached through $main. Those Click selectors, 5, 10 and 15, need
 * $main to be set before they run.
 */
package io.zaldatec.dxhop96.VXPstore;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Routes calls from the Scheme side to the home form by the selector numbers of home's
 * constructor. Every procedure of home takes no argument: the REPL and deferred init thunk of each
 * card and label run the same setup, and each card has its Click handler.
 */
public class home$frame extends ModuleBody {
    /**
     * The form instance that the Click selectors run against; home's constructor sets it.
     */
    home $main;

    public Object apply0(ModuleMethod method)
            throws Throwable {
        switch (method.selector) {
            case 1:
                return home.nullValueInit();
            case 2:
                return home.screenPropertiesInit();
            // For example, selector 3 (btnCategoryReplThunk) and selector 4
            // (btnCategoryDeferredThunk) both reach buttonInit with SYM_btn_Category.
            case 3:
            case 4:
                return home.buttonInit(home.SYM_btn_Category);
            case 5:
                return this.$main.btn_Category$Click();
            case 6:
            case 7:
                return home.labelInit(home.SYM_Label_Category, "Category");
            case 8:
            case 9:
                return home.buttonInit(home.SYM_btn_Search);
            case 10:
                return this.$main.btn_Search$Click();
            case 11:
            case 12:
                return home.labelInit(home.SYM_Label_Search, "Search");
            case 13:
            case 14:
                return home.buttonInit(home.SYM_btn_Music);
            case 15:
                return this.$main.btn_Music$Click();
            case 16:
            case 17:
                return home.labelInit(home.SYM_Label_Music, "Music");
        }
        return super.apply0(method);
    }

    /**
     * Accepts every selector, since none has arguments to type-test.
     */
    public int match0(ModuleMethod method, CallContext context) {
        // The range 1 to 17 must stay equal to the selectors numbered in home's constructor; any
        // other selector is passed to ModuleBody's match0.
        if (method.selector >= 1 && method.selector <= 17) {
            context.proc = method;
            context.pc = 0;
            return 0;
        }
        return super.match0(method, context);
    }
}
