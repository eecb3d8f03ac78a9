/*
 * Builds the home screen as an App Inventor form in two passes. The constructor creates one
 * ModuleMethod per selector of home$frame. run then resets the two environments and, outside the
 * REPL, queues screen properties, components with their init thunks, handlers and Click events in
 * the LList fields. $define calls run and replays those queues in order: it creates each component
 * inside its container, sets its field, runs global and deferred thunks, then calls Initialize.
 * Inside the REPL, run applies the same steps at once through the runtime, and dispatchEvent later
 * finds each Click handler by name in the form environment.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen home, which Screen1 opens once the statement is agreed to: three cards in Screen1's
 * button style that open the screens Category, search and music. Compiled as Screen1 is: run queues
 * the definitions, or applies them at once in the REPL, and $define replays the queues.
 */
public class home extends Form implements Runnable {
    /**
     * This field is null while run queues definitions and is set to this only after run returns in
     * $define.
     */
    public static home home;

    /**
     * The thunk fields are static and assigned by the constructor, so they stay null until a home
     * is built. run queues whatever they hold at that moment, and a later instance replaces them
     * with methods bound to its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod btnCategoryReplThunk = null;
    static ModuleMethod btnCategoryDeferredThunk = null;
    static ModuleMethod labelCategoryReplThunk = null;
    static ModuleMethod labelCategoryDeferredThunk = null;
    static ModuleMethod btnSearchReplThunk = null;
    static ModuleMethod btnSearchDeferredThunk = null;
    static ModuleMethod labelSearchReplThunk = null;
    static ModuleMethod labelSearchDeferredThunk = null;
    static ModuleMethod btnMusicReplThunk = null;
    static ModuleMethod btnMusicDeferredThunk = null;
    static ModuleMethod labelMusicReplThunk = null;
    static ModuleMethod labelMusicDeferredThunk = null;

    /**
     * Used only as the source path in OPEN_SCREEN_SRC, which every Click handler hands to
     * callYailPrimitive.
     */
    private static final String SOURCE_FILE = "/tmp/youngandroidproject/../src/io/zaldatec/appmaker/VXPstore/home.yail";

    static final SimpleSymbol SYM_number = symbol("number");
    static final SimpleSymbol SYM_text = symbol("text");
    static final SimpleSymbol SYM_boolean = symbol("boolean");
    static final SimpleSymbol SYM_getMessage = symbol("getMessage");
    static final SimpleSymbol SYM_the_null_value = symbol("*the-null-value*");
    static final SimpleSymbol SYM_home = symbol("home");
    static final SimpleSymbol SYM_AlignHorizontal = symbol("AlignHorizontal");
    static final SimpleSymbol SYM_AlignVertical = symbol("AlignVertical");
    static final SimpleSymbol SYM_Title = symbol("Title");
    static final SimpleSymbol SYM_TitleVisible = symbol("TitleVisible");
    static final SimpleSymbol SYM_BackgroundColor = symbol("BackgroundColor");
    static final SimpleSymbol SYM_ContentPaddingLeft = symbol("ContentPaddingLeft");
    static final SimpleSymbol SYM_ContentPaddingRight = symbol("ContentPaddingRight");
    static final SimpleSymbol SYM_CornerRadius = symbol("CornerRadius");
    static final SimpleSymbol SYM_FullClickable = symbol("FullClickable");
    static final SimpleSymbol SYM_Width = symbol("Width");
    static final SimpleSymbol SYM_FontTypefaceImport = symbol("FontTypefaceImport");
    static final SimpleSymbol SYM_Text = symbol("Text");
    static final SimpleSymbol SYM_Click = symbol("Click");
    static final SimpleSymbol SYM_btn_Category = symbol("btn_Category");
    static final SimpleSymbol SYM_btn_Category_Click = symbol("btn_Category$Click");
    static final SimpleSymbol SYM_Label_Category = symbol("Label_Category");
    static final SimpleSymbol SYM_btn_Search = symbol("btn_Search");
    static final SimpleSymbol SYM_btn_Search_Click = symbol("btn_Search$Click");
    static final SimpleSymbol SYM_Label_Search = symbol("Label_Search");
    static final SimpleSymbol SYM_btn_Music = symbol("btn_Music");
    static final SimpleSymbol SYM_btn_Music_Click = symbol("btn_Music$Click");
    static final SimpleSymbol SYM_Label_Music = symbol("Label_Music");
    /**
     * $define passes these class-name strings to Invoke.make together with the container, so each
     * queued component is constructed from its name at replay time.
     */
    static final FString CARD_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
    static final FString LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
    /** The one text argument of open another screen. */
    static final PairWithPosition OPEN_SCREEN_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 8219);
    static final IntNum ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
    static final IntNum ALIGN_VERTICAL_MIDDLE = IntNum.make(2);
    /** The card colour of Screen1's buttons, 2^32 − 66834. */
    static final IntNum BUTTON_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final IntNum BUTTON_CORNER_RADIUS = IntNum.make(16);
    static final IntNum TWENTY = IntNum.make(20);
    static final IntNum FILL_PARENT = IntNum.make(-2);

    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field stays null until $define stores the created object by name through
     * SlotSet, so these field names must equal the component symbols exactly.
     */
    public MakeroidCardView btn_Category;
    public MakeroidCardView btn_Search;
    public MakeroidCardView btn_Music;
    public Label Label_Category;
    public Label Label_Search;
    public Label Label_Music;
    /**
     * The queues are built by consing at the front, newest entry first. $define reverses the
     * component, global and after-creation queues so they run in the order run queued them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * run binds these in the form environment under the btn_...$Click symbols, where lookupHandler
     * later finds them by component and event name.
     */
    public final ModuleMethod btn_Category$Click;
    public final ModuleMethod btn_Search$Click;
    public final ModuleMethod btn_Music$Click;

    private static SimpleSymbol symbol(String name) {
        // Any Throwable from readResolve is rethrown unchecked, so the static field initialisers
        // need no try block.
        try {
            return (SimpleSymbol) new SimpleSymbol(name).readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the screen symbol, "home", and the global one
        // "home-global-vars" via stringAppend; the null test only guards the conversion of that
        // result to a String.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_home));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SYM_home), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Clearing the static home and all four queues means a repeated run starts from empty
        // lists rather than adding to an earlier pass.
        home = null;
        form$Mnname$Mnsymbol = SYM_home;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every step below has the same two branches: in the REPL it takes effect at once,
        // otherwise it is queued for $define. Here the screen properties go into
        // form-do-after-creation as a Promise, so they are applied only after all components
        // exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_home, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_home, SYM_Title, "home", SYM_text);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_home, SYM_TitleVisible, Boolean.FALSE, SYM_boolean), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Clearing the field keeps it null until $define creates the card. Its container is
        // SYM_home, which $define binds to this form before creating any component.
        btn_Category = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_home, CARD_VIEW_TYPE, SYM_btn_Category, btnCategoryReplThunk), $result);
        } else {
            addToComponents(SYM_home, CARD_VIEW_TYPE, SYM_btn_Category, btnCategoryDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is stored under btn_Category$Click so that lookupHandler, which builds
            // the full event name from the component and event names, can find it.
            runtime.addToCurrentFormEnvironment(SYM_btn_Category_Click, btn_Category$Click);
        } else {
            addToFormEnvironment(SYM_btn_Category_Click, btn_Category$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Category", "Click");
        } else {
            // Queued as a (component . event) pair; $define registers each pair with
            // EventDispatcher once the form exists.
            addToEvents(SYM_btn_Category, SYM_Click);
        }
        // The label's container is the card queued just above. Because $define creates components
        // in run's order, btn_Category is already bound when the label looks it up, so this block
        // must stay after the card's.
        Label_Category = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_Category, LABEL_TYPE, SYM_Label_Category, labelCategoryReplThunk), $result);
        } else {
            addToComponents(SYM_btn_Category, LABEL_TYPE, SYM_Label_Category, labelCategoryDeferredThunk);
        }
        btn_Search = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_home, CARD_VIEW_TYPE, SYM_btn_Search, btnSearchReplThunk), $result);
        } else {
            addToComponents(SYM_home, CARD_VIEW_TYPE, SYM_btn_Search, btnSearchDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_Search_Click, btn_Search$Click);
        } else {
            addToFormEnvironment(SYM_btn_Search_Click, btn_Search$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Search", "Click");
        } else {
            addToEvents(SYM_btn_Search, SYM_Click);
        }
        Label_Search = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_Search, LABEL_TYPE, SYM_Label_Search, labelSearchReplThunk), $result);
        } else {
            addToComponents(SYM_btn_Search, LABEL_TYPE, SYM_Label_Search, labelSearchDeferredThunk);
        }
        btn_Music = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_home, CARD_VIEW_TYPE, SYM_btn_Music, btnMusicReplThunk), $result);
        } else {
            addToComponents(SYM_home, CARD_VIEW_TYPE, SYM_btn_Music, btnMusicDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_Music_Click, btn_Music$Click);
        } else {
            addToFormEnvironment(SYM_btn_Music_Click, btn_Music$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Music", "Click");
        } else {
            addToEvents(SYM_btn_Music, SYM_Click);
        }
        Label_Music = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_Music, LABEL_TYPE, SYM_Label_Music, labelMusicReplThunk), $result);
        } else {
            addToComponents(SYM_btn_Music, LABEL_TYPE, SYM_Label_Music, labelMusicDeferredThunk);
        }
        runtime.initRuntime();
    }

    /**
     * run queues this as a Promise outside the REPL. It must set the same three properties as
     * run's REPL branch, which sets them inline.
     */
    static Object screenPropertiesInit() {
        runtime.setAndCoerceProperty$Ex(SYM_home, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_home, SYM_Title, "home", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_home, SYM_TitleVisible, Boolean.FALSE, SYM_boolean);
    }

    /** Screen1's button style, for each of the three cards. */
    static Object buttonInit(SimpleSymbol button) {
        // Both the REPL and the deferred selector of each card reach this method, and the last
        // setter's result becomes the thunk's result.
        runtime.setAndCoerceProperty$Ex(button, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_BackgroundColor, BUTTON_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_ContentPaddingLeft, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_ContentPaddingRight, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(button, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object labelInit(SimpleSymbol label, String text) {
        // Sets the imported font asset before the text, for both label selectors of each card. For
        // example, selectors 6 and 7 both give Label_Category the text Category.
        runtime.setAndCoerceProperty$Ex(label, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(label, SYM_Text, text, SYM_text);
    }

    public Object btn_Category$Click() throws Throwable {
        // setThisForm runs before the primitive is called. The target screen name goes in as a
        // one-element list, matching the single text type in OPEN_SCREEN_SRC.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Category"), OPEN_SCREEN_SRC, "open another screen");
    }

    public Object btn_Search$Click() throws Throwable {
        runtime.setThisForm();
        // The screen names are passed exactly as written, so search and music are lowercase while
        // Category is capitalised.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("search"), OPEN_SCREEN_SRC, "open another screen");
    }

    public Object btn_Music$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("music"), OPEN_SCREEN_SRC, "open another screen");
    }

    /**
     * This method does nothing, so the messages that the two add-to-environment methods format are
     * dropped.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value}));
        form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // A null environment, as before run has set one, or an unbound name yields
        // default$Mnvalue. For example, looking up an unbound symbol through the one-argument form
        // returns Boolean.FALSE.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Unlike lookup, this has no null test, so it needs run to have set form$Mnenvironment
        // first.
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value}));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Pairs are prepended, and $define registers them in this newest-first order without
        // reversing.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Each entry is a four-element list of container, type, name and init thunk, which $define
        // reads with car, cadr, caddr and cadddr.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Each entry pairs a symbol with a thunk whose result $define stores in the global
        // environment.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void processException(Object ex) {
        try {
            // The message is fetched by calling getMessage through GetNamedPart on whatever object
            // is passed. The alert's title is the YailRuntimeError's error type, or Runtime Error
            // for anything else, with End Application as the button text.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // A name not bound in the form environment belongs to no component of this form, so its
        // delegation is removed and the event is reported unhandled.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // The identity test rejects events from a different component object that happens to share
        // the name.
        if (lookupInFormEnvironment(componentSymbol) != component) {
            return false;
        }
        Object handler = lookupHandler(componentName, eventName);
        try {
            // The handler receives the event arguments as a Scheme list, and true is returned only
            // if it finishes without throwing.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
        } catch (StopBlocksExecution e) {
            // StopBlocksExecution ends the handler without an alert and counts as unhandled.
            return false;
        } catch (PermissionException e) {
            e.printStackTrace();
            // A PermissionNeeded event raised by the form itself is shown through
            // processException. Any other permission failure goes to PermissionDenied with the
            // permission that was needed.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(e);
            } else {
                PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
            return false;
        } catch (Throwable e) {
            // Every other failure is logged, printed and shown through processException, and the
            // event counts as unhandled.
            androidLogForm(e.getMessage());
            e.printStackTrace();
            processException(e);
            return false;
        }
    }

    /** home has no generic handler, so there is nothing to look up. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names stay null rather than becoming the string "null". The full event name is
        // turned into a symbol and looked up, giving Boolean.FALSE when no handler is bound.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop $define, which still replays
                // whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form binds itself under SYM_home before any component is created, because the
            // three cards name home as their container.
            home = this;
            addToFormEnvironment(SYM_home, this);
            // Events are registered in the order the list holds, newest first, since this list is
            // not reversed.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = ((Pair) o).getCdr()) {
                Object event$Mninfo = ((Pair) o).getCar();
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event$Mninfo).toString(), lists.cdr.apply1(event$Mninfo).toString());
            }
            try {
                // The reversed list is kept and reused by the three component loops below, so
                // creation, init thunks and Initialize all follow run's order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // This is added after run has finished, so after the reversal below
                // *the-null-value* is created after any globals run queued; its thunk returns
                // null.
                addToGlobalVars(SYM_the_null_value, nullValueThunk);
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // For example, btn_Category comes first, with container home bound above, so
                    // Invoke.make builds a MakeroidCardView inside this form. Label_Category comes
                    // next and finds btn_Category, which the previous iteration bound.
                    Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo),
                            lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo)));
                    // SlotSet writes the field whose name equals the component symbol; the object
                    // is then bound so that later components can use it as their container.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                for (Object o = lists.reverse(global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object var$Mnval = ((Pair) o).getCar();
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
                }
                // Forcing the queued promises here applies deferred form settings, such as
                // screenPropertiesInit, after every component exists.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    misc.force(((Pair) o).getCar());
                }
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object init$Mnthunk = lists.cadddr.apply1(((Pair) o).getCar());
                    // Entries whose init thunk is Boolean.FALSE are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    // Initialize is called last, once every component exists and has its
                    // properties.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) o).getCar())));
                }
            } catch (YailRuntimeError ye) {
                // Only a YailRuntimeError from the replay is shown as an alert; any other
                // throwable leaves through the outer rethrow.
                processException(ye);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static Object nullValueInit() {
        return null;
    }

    public home() {
        // One frame serves all seventeen selectors and gets $main before any method is created;
        // the selector numbers must match the cases in home$frame. Only the three Click methods
        // get a name symbol.
        ModuleInfo.register(this);
        home$frame frame1 = new home$frame();
        frame1.$main = this;
        nullValueThunk = new ModuleMethod(frame1, 1, null, 0);
        screenPropertiesThunk = new ModuleMethod(frame1, 2, null, 0);
        btnCategoryReplThunk = new ModuleMethod(frame1, 3, null, 0);
        btnCategoryDeferredThunk = new ModuleMethod(frame1, 4, null, 0);
        btn_Category$Click = new ModuleMethod(frame1, 5, SYM_btn_Category_Click, 0);
        labelCategoryReplThunk = new ModuleMethod(frame1, 6, null, 0);
        labelCategoryDeferredThunk = new ModuleMethod(frame1, 7, null, 0);
        btnSearchReplThunk = new ModuleMethod(frame1, 8, null, 0);
        btnSearchDeferredThunk = new ModuleMethod(frame1, 9, null, 0);
        btn_Search$Click = new ModuleMethod(frame1, 10, SYM_btn_Search_Click, 0);
        labelSearchReplThunk = new ModuleMethod(frame1, 11, null, 0);
        labelSearchDeferredThunk = new ModuleMethod(frame1, 12, null, 0);
        btnMusicReplThunk = new ModuleMethod(frame1, 13, null, 0);
        btnMusicDeferredThunk = new ModuleMethod(frame1, 14, null, 0);
        btn_Music$Click = new ModuleMethod(frame1, 15, SYM_btn_Music_Click, 0);
        labelMusicReplThunk = new ModuleMethod(frame1, 16, null, 0);
        labelMusicDeferredThunk = new ModuleMethod(frame1, 17, null, 0);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // The consumer is swapped for VoidConsumer so values written by run's REPL branches are
        // dropped. The saved consumer and any error are then handed to ModuleBody.runCleanup.
        $ctx.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run($ctx);
            e = null;
        } catch (Throwable e1) {
            e = e1;
        }
        ModuleBody.runCleanup($ctx, e, $result);
    }

    /**
     * This is the same unchecked rethrow as in Screen1$frame: the cast lets any Throwable leave
     * methods such as symbol and $define that declare none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
