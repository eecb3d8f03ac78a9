/*
 * Routes calls to the search screen's procedures to static methods of search or to instance
 * methods on $main, choosing the target by the integer selector stored in each ModuleMethod. Each
 * arity has a pair of methods. matchN checks argument types, stores the arguments in the
 * CallContext and sets pc. applyN then makes the actual call, and selectors it does not list fall
 * through to ModuleBody. Void targets return Values.empty. apply1, apply2 and apply4 pass every
 * throwable through rethrow$, so checked exceptions leave them undeclared.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's procedures by selector; the matchN methods return 0 on
// a match or a negative code that encodes which argument had the wrong type.
public class search$frame extends ModuleBody  {
  /**
   * Form instance that the instance-method cases call. It must be set before any of those
   * selectors is dispatched; the static method cases never read it.
   */
  search $main;

/**
 * Handles the two nine-argument procedures. args is read at indexes 0 to 8 without a length check,
 * so it must hold at least nine values, and any extra elements are ignored.
 */
public Object applyN (ModuleMethod procedure, Object[] args) throws Throwable
  { 
    // Selectors 21 and 22 are the only ones handled here. They appear in matchN too, and the two
    // switches must list the same selectors.
    switch (procedure.selector)
      { 

      case 21: return search.showAppRepl (args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]);

      case 22: return search.showApp (args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]);
      default: return super .applyN (procedure, args);
      }
  }

/**
 * Accepts selectors 21 and 22 without checking argument types or count and keeps the whole array.
 * pc 5 marks the arguments as held in ctx.values rather than in the value1 to value4 fields that
 * the fixed-arity match methods fill, where pc equals the argument count.
 */
public int matchN (ModuleMethod procedure, Object[] args, CallContext ctx)
  { 
    switch (procedure.selector)
      { 

      case 21: ctx.values = args;
      ctx.proc = procedure;
      ctx.pc = 5;
      return 0;

      case 22: ctx.values = args;
      ctx.proc = procedure;
      ctx.pc = 5;
      return 0;
      default: return super .matchN (procedure, args, ctx);
      }
  }

/**
 * Covers the zero-argument procedures: static initialiser thunks, static accessors such as
 * showAppProcedure, and instance event handlers or $define reached through $main. The throws
 * clause lets exceptions from these calls propagate directly, without rethrow$.
 */
public Object apply0 (ModuleMethod
  procedure) throws Throwable
  { 
    switch (procedure.selector)
      { 

      case 19: return search.nullValueInit ();

      // $define returns nothing, so the case supplies Values.empty as the procedure's result.
      case 20: $main.$define ();
      return Values.empty;

      case 23: return search.showAppProcedure ();

      case 24: return search.showAllRepl ();

      case 25: return search.showAll ();

      case 26: return search.showAllProcedure ();

      case 27: return search.rowsInit ();

      case 28: return search.linksInit ();

      case 29: return search.filterRepl ();

      case 30: return search.filter ();

      case 31: return search.filterProcedure ();

      case 32: return search.interstitialReadyInit ();

      case 35: return search.showProcedure ();

      case 37: return search.screenPropertiesInit ();

      // Instance cases like this one dereference $main, so they must run only after the form field
      // has been set.
      case 38: return $main.search$BackPressed ();

      case 39: return $main.search$Initialize ();

      case 40: return search.horizontalArrangement1ReplInit ();

      case 41: return search.horizontalArrangement1DeferredInit ();

      case 42: return search.btnBackReplInit ();

      case 43: return search.btnBackDeferredInit ();

      case 44: return $main.btn_back$Click ();

      case 45: return search.labelBackReplInit ();

      case 46: return search.labelBackDeferredInit ();

      case 47: return search.cardView1ReplInit ();

      case 48: return search.cardView1DeferredInit ();

      case 49: return search.textBox1ReplInit ();

      case 50: return search.textBox1DeferredInit ();

      case 51: return $main.Text_Box1$OnTextChanged ();

      case 52: return search.space1ReplInit ();

      case 53: return search.space1DeferredInit ();

      case 54: return search.btnHuyReplInit ();

      case 55: return search.btnHuyDeferredInit ();

      case 56: return $main.btn_huy$Click ();

      case 57: return search.labelHuyReplInit ();

      case 58: return search.labelHuyDeferredInit ();

      case 59: return search.horizontalArrangement2ReplInit ();

      case 60: return search.horizontalArrangement2DeferredInit ();

      case 61: return search.space2ReplInit ();

      case 62: return search.space2DeferredInit ();

      case 63: return search.verticalArrangement1ReplInit ();

      case 64: return search.verticalArrangement1DeferredInit ();

      case 65: return search.labelTitleReplInit ();

      case 66: return search.labelTitleDeferredInit ();

      case 67: return search.space3ReplInit ();

      case 68: return search.space3DeferredInit ();

      case 69: return search.bannerReplInit ();

      case 70: return search.bannerDeferredInit ();

      case 71: return search.labelBannerReplInit ();

      case 72: return search.labelBannerDeferredInit ();

      case 73: return search.customTabs1ReplInit ();

      case 74: return search.customTabs1DeferredInit ();

      case 75: return search.spreadsheet1ReplInit ();

      case 76: return search.spreadsheet1DeferredInit ();

      case 80: return search.unityAds1ReplInit ();

      case 81: return search.unityAds1DeferredInit ();
      default: return super .apply0 (procedure);
      }
  }

/**
 * Accepts every zero-argument selector that apply0 lists, without any checks, and sets pc 0
 * because there are no values to store. A selector added to apply0 needs a case here too, or the
 * call is handed to ModuleBody's match0 instead.
 */
public int match0 (ModuleMethod procedure, CallContext ctx)
  { 
    switch (procedure.selector)
      { 

      case 19: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 20: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 23: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 24: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 25: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 26: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 27: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 28: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 29: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 30: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 31: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 32: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 35: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 37: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 38: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 39: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 40: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 41: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 42: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 43: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 44: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 45: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 46: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 47: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 48: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 49: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 50: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 51: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 52: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 53: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 54: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 55: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 56: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 57: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 58: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 59: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 60: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 61: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 62: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 63: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 64: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 65: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 66: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 67: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 68: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 69: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 70: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 71: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 72: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 73: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 74: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 75: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 76: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 80: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;

      case 81: ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
      default: return super .match0 (procedure, ctx);
      }
  }

/**
 * Handles one-argument calls. Selector 6 also appears in apply2, where the same lookup takes an
 * extra second argument. The try block around the switch sends every throwable, including the
 * WrongType errors built below, back out through rethrow$.
 */
public Object apply1 (ModuleMethod
  procedure, Object arg1)
  { 
    try
      {
    switch (procedure.selector)
      { 

      case 3: return $main.getSimpleName(arg1);

      case 4: $main.androidLogForm(arg1);
      return Values.empty;

      // The Symbol cast is repeated here even though match1 already tested the type, so a direct
      // call that skips matching still fails with WrongType naming the procedure and argument 1.
      case 6: 
	  { 
	    Symbol sym;
	    try
	      { sym = (Symbol )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
	    return $main.lookupInFormEnvironment(sym);
	}

      case 8: 
	  { 
	    Symbol sym;
	    try
	      { sym = (Symbol )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
	    // The boolean is boxed to the shared Boolean constants, so callers that compare against
	    // Boolean.FALSE by identity see false correctly.
	    return $main.isBoundInFormEnvironment(sym) ? Boolean.TRUE : Boolean.FALSE;
	}

      case 13: $main.addToFormDoAfterCreation(arg1);
      return Values.empty;

      case 14: $main.sendError(arg1);
      return Values.empty;

      case 15: $main.processException(arg1);
      return Values.empty;

      // show and showRepl are static, so selectors 33 and 34 work even when $main has not been
      // set.
      case 33: return search.showRepl(arg1);

      case 34: return search.show(arg1);

      case 78: return $main.RecyclerList1$OnCreateView(arg1);

      case 82: return $main.UnityAds1$BannerLoaded(arg1);

      case 83: return $main.UnityAds1$AdLoaded(arg1);
      default: return super .apply1 (procedure, arg1);
      }
      }
    catch (Throwable ex)
      { throw rethrow$(ex); }
  }

/**
 * Only selectors 6, 8 and 15 test the type of their argument; all the others store any object. For
 * example, selector 8 called with a String returns -786431 and leaves ctx unchanged, because the
 * test comes before any store.
 */
public int match1 (ModuleMethod procedure, Object arg1, CallContext ctx)
  { 
    switch (procedure.selector)
      { 

      case 3: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 4: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 6: if (!(arg1 instanceof Symbol))
	  return -786431;
	ctx.value1 = arg1;
	ctx.proc = procedure;
	ctx.pc = 1;
	return 0;

      case 8: if (!(arg1 instanceof Symbol))
	  return -786431;
	ctx.value1 = arg1;
	ctx.proc = procedure;
	ctx.pc = 1;
	return 0;

      case 13: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 14: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      // Selector 15 requires the argument to be a search instance. Anything else is rejected here
      // with the first-argument code.
      case 15: if (!(arg1 instanceof search))
	  return -786431;
	ctx.value1 = arg1;
	ctx.proc = procedure;
	ctx.pc = 1;
	return 0;

      case 33: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 34: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 78: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 82: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;

      case 83: ctx.value1 = arg1;
      ctx.proc = procedure;
      ctx.pc = 1;
      return 0;
      default: return super .match1 (procedure, arg1, ctx);
      }
  }

/**
 * Handles two-argument calls. Selectors 5, 6 and 9 cast their first argument to Symbol and report
 * failures as argument 1 of the named procedure, while the remaining cases pass both arguments
 * through unchanged.
 */
public Object apply2 (ModuleMethod
  procedure, Object arg1, Object arg2)
  { 
    try
      {
    switch (procedure.selector)
      { 

      case 5: 
	  { 
	    Symbol sym;
	    try
	      { sym = (Symbol )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
	    // addToFormEnvironment is void, so control leaves the block and reaches the shared
	    // Values.empty return below.
	    $main.addToFormEnvironment(sym, arg2);
	}
      return Values.empty;

      // This two-argument form of the lookup passes arg2 through as the lookup's second parameter,
      // which the one-argument form in apply1 omits.
      case 6: 
	  { 
	    Symbol sym;
	    try
	      { sym = (Symbol )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
	    return $main.lookupInFormEnvironment(sym, arg2);
	}

      case 9: 
	  { 
	    Symbol sym;
	    try
	      { sym = (Symbol )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
	    $main.addToGlobalVarEnvironment(sym, arg2);
	}
      return Values.empty;

      case 10: $main.addToEvents(arg1, arg2);
      return Values.empty;

      case 12: $main.addToGlobalVars(arg1, arg2);
      return Values.empty;

      case 18: return $main.lookupHandler(arg1, arg2);

      // This handler is an instance method, so it needs $main. Both arguments are handed over
      // without any type check.
      case 36: return $main.any$MakeroidCardView$Click(arg1, arg2);

      case 84: return $main.UnityAds1$AdFailedToLoad(arg1, arg2);

      case 85: return $main.UnityAds1$AdShowFailed(arg1, arg2);
      default: return super .apply2 (procedure, arg1, arg2);
      }
      }
    catch (Throwable ex)
      { throw rethrow$(ex); }
  }

/**
 * For selectors 5, 6 and 9, only the first argument is tested, and a non-Symbol returns -786431
 * before anything is stored. The second argument is always accepted.
 */
public int match2 (ModuleMethod procedure, Object arg1, Object arg2, CallContext ctx)
  { 
    switch (procedure.selector)
      { 

      case 5: if (!(arg1 instanceof Symbol))
	  return -786431;
	ctx.value1 = arg1;
	ctx.value2 = arg2;
	ctx.proc = procedure;
	ctx.pc = 2;
	return 0;

      case 6: if (!(arg1 instanceof Symbol))
	  return -786431;
	ctx.value1 = arg1;
	ctx.value2 = arg2;
	ctx.proc = procedure;
	ctx.pc = 2;
	return 0;

      case 9: if (!(arg1 instanceof Symbol))
	  return -786431;
	ctx.value1 = arg1;
	ctx.value2 = arg2;
	ctx.proc = procedure;
	ctx.pc = 2;
	return 0;

      case 10: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = procedure;
      ctx.pc = 2;
      return 0;

      case 12: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = procedure;
      ctx.pc = 2;
      return 0;

      case 18: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = procedure;
      ctx.pc = 2;
      return 0;

      case 36: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = procedure;
      ctx.pc = 2;
      return 0;

      case 84: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = procedure;
      ctx.pc = 2;
      return 0;

      case 85: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = procedure;
      ctx.pc = 2;
      return 0;
      default: return super .match2 (procedure, arg1, arg2, ctx);
      }
  }

/**
 * Selector 11 forwards four untyped values. Selectors 16 and 17 cast each argument in its own try,
 * so the WrongType error names the exact position, 1 to 4, of the first value that fails.
 */
public Object apply4 (ModuleMethod
  procedure, Object arg1, Object arg2, Object arg3, Object arg4)
  { 
    try
      {
    switch (procedure.selector)
      { 

      case 11: $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;

      case 16: 
	  { 
	    Component component;
	    try
	      { component = (Component )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchEvent", 1, arg1); }
	    
	    String componentName;
	    try
	      { componentName = (String )arg2; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchEvent", 2, arg2); }
	    
	    String eventName;
	    try
	      { eventName = (String )arg3; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchEvent", 3, arg3); }
	    
	    Object[] args;
	    try
	      { args = (Object[] )arg4; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchEvent", 4, arg4); }
	    // The boolean result is boxed to the shared constants, so identity tests against
	    // Boolean.FALSE, as on the notAlreadyHandled line below, see false correctly.
	    return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
	}

      case 17: 
	  { 
	    Component component;
	    try
	      { component = (Component )arg1; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
	    
	    String eventName;
	    try
	      { eventName = (String )arg2; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
	    // Any value other than the Boolean.FALSE instance counts as true, including null and a
	    // separately constructed Boolean holding false, since the test compares references.
	    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
	    Object[] args;
	    try
	      { args = (Object[] )arg4; }
	    catch (ClassCastException e)
	      { throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
	    $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
	}
      return Values.empty;
      default: return super .apply4 (procedure, arg1, arg2, arg3, arg4);
      }
      }
    catch (Throwable ex)
      { throw rethrow$(ex); }
  }

/**
 * Checks run in argument order and stop at the first failure, and the code rises by one per
 * position: -786431 for arg1, -786430 for arg2, -786429 for arg3 and -786428 for arg4. Value
 * fields stored before a failing check stay written, but proc and pc are set only on success. For
 * example, selector 16 with an Integer as arg3 returns -786429 after value1 and value2 are already
 * stored.
 */
public int match4 (ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  { 
    switch (procedure.selector)
      { 

      case 11: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = procedure;
      ctx.pc = 4;
      return 0;

      case 16: if (!(arg1 instanceof search))
	  return -786431;
	ctx.value1 = arg1;
	if (!(arg2 instanceof Component))
	  return -786430;
	ctx.value2 = arg2;
	if (!(arg3 instanceof String))
	  return -786429;
	ctx.value3 = arg3;
	if (!(arg4 instanceof String))
	  return -786428;
	ctx.value4 = arg4;
	ctx.proc = procedure;
	ctx.pc = 4;
	return 0;

      case 17: if (!(arg1 instanceof search))
	  return -786431;
	ctx.value1 = arg1;
	if (!(arg2 instanceof Component))
	  return -786430;
	ctx.value2 = arg2;
	if (!(arg3 instanceof String))
	  return -786429;
	ctx.value3 = arg3;
	// arg4 is stored without a type test here; the Object[] cast in apply4 is the only check it
	// gets.
	ctx.value4 = arg4;
	ctx.proc = procedure;
	ctx.pc = 4;
	return 0;
      default: return super .match4 (procedure, arg1, arg2, arg3, arg4, ctx);
      }
  }

/**
 * Handles the two three-argument event handlers on $main. Like apply0, it declares Throwable, so
 * it needs no rethrow$ wrapper.
 */
public Object apply3 (ModuleMethod
  procedure, Object arg1, Object arg2, Object arg3) throws Throwable
  { 
    switch (procedure.selector)
      { 

      case 77: return $main.Spreadsheet1$GotAllRows(arg1, arg2, arg3);

      case 79: return $main.RecyclerList1$OnBindView(arg1, arg2, arg3);
      default: return super .apply3 (procedure, arg1, arg2, arg3);
      }
  }

/**
 * Accepts both three-argument selectors without type tests. pc 3 records that value1 to value3
 * hold the arguments.
 */
public int match3 (ModuleMethod procedure, Object arg1, Object arg2, Object arg3, CallContext ctx)
  { 
    switch (procedure.selector)
      { 

      case 77: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.proc = procedure;
      ctx.pc = 3;
      return 0;

      case 79: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.proc = procedure;
      ctx.pc = 3;
      return 0;
      default: return super .match3 (procedure, arg1, arg2, arg3, ctx);
      }
  }

// Rethrows any throwable unchecked from methods that don't declare it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T
  {
    // The cast to T is erased and does no check at run time, so the original throwable propagates
    // unchanged, whether checked or not. The RuntimeException return type exists only so callers
    // can write throw rethrow$(ex) and have the compiler treat that branch as ending.
    throw (T) thrown;
  }
}
