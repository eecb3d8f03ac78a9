/*
 * Turns each selector number of a ModuleMethod into a call on music: static setup and list helpers
 * for the thunks and loop bodies, and the three event handlers on the form held in $main. Kawa
 * first calls matchN to check that a selector takes N arguments and to store them in the
 * CallContext, then applyN with the same selector to run the body.
 */
package io.zaldatec.dxhop96.VXPstore;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Routes calls from the Scheme side to the music form by the selector numbers of music's
 * constructor. Each applyN/matchN pair handles the selectors that take N arguments: 5 and 17, the
 * for-each bodies over the songs and over the sheet's rows, take one; 16, GotAllRows, takes three.
 * The REPL and deferred init thunk of each component run the same setup.
 */
public class music$frame extends ModuleBody {
    /**
     * The form instance that the event selectors run against; music's constructor sets it.
     */
    music $main;

    /**
     * Selector 2 gives the starting g$count of 0, selector 3 a new empty list on each call, and 8
     * and 11 run handlers on $main, so they need the frame that music's constructor built.
     */
    public Object apply0(ModuleMethod method)
            throws Throwable {
        switch (method.selector) {
            case 1:
                return music.nullValueInit();
            case 2:
                return music.ZERO;
            case 3:
                return music.emptyListInit();
            case 4:
                return music.showList();
            case 6:
                return music.showListProcedure();
            case 7:
                return music.screenPropertiesInit();
            case 8:
                return this.$main.music$Initialize();
            case 9:
            case 10:
                return music.textBox1Init();
            case 11:
                return this.$main.Text_Box1$OnTextChanged();
            case 12:
            case 13:
                return music.scrollArrangementInit();
            case 14:
            case 15:
                return music.spreadsheet1Init();
        }
        return super.apply0(method);
    }

    public int match0(ModuleMethod method, CallContext context) {
        // Selector 5 is left out because showSong needs one argument; 16 and 17 lie outside the
        // range.
        if (method.selector >= 1 && method.selector <= 15 && method.selector != 5) {
            context.proc = method;
            // pc records how many arguments were stored, so the later call lands in the matching
            // applyN.
            context.pc = 0;
            return 0;
        }
        return super.match0(method, context);
    }

    /**
     * Selector 5 gets one name from g$names, and 17 gets one row from the sheet.
     */
    public Object apply1(ModuleMethod method, Object arg)
            throws Throwable {
        switch (method.selector) {
            case 5:
                return music.showSong(arg);
            case 17:
                return music.addRow(arg);
        }
        return super.apply1(method, arg);
    }

    public int match1(ModuleMethod method, Object arg, CallContext context) {
        if (method.selector == 5 || method.selector == 17) {
            context.value1 = arg;
            context.proc = method;
            context.pc = 1;
            return 0;
        }
        return super.match1(method, arg, context);
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
            throws Throwable {
        if (method.selector == 16) {
            return this.$main.Spreadsheet1$GotAllRows(arg1, arg2, arg3);
        }
        return super.apply3(method, arg1, arg2, arg3);
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
        if (method.selector == 16) {
            // The three values are GotAllRows' sheet name, column names and rows, in that order.
            context.value1 = arg1;
            context.value2 = arg2;
            context.value3 = arg3;
            context.proc = method;
            context.pc = 3;
            return 0;
        }
        return super.match3(method, arg1, arg2, arg3, context);
    }
}
