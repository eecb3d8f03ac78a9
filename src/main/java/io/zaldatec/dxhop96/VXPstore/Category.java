/*
 * Builds the screen that lists one category's apps as cards and opens an app's link when its card
 * is tapped. When the screen is created, run collects every global, component, event and property
 * step into queues, or applies each at once in the REPL. $define then creates the components,
 * evaluates the globals, applies designer properties and calls each component's Initialize, in
 * that order. Category$Initialize asks the spreadsheet for all rows and for the name column, and
 * loads an ad. Each returned row is appended to nine column lists and drawn as a card, and a card
 * tap shows the ad and opens the link of the row whose id matches the card's id.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidChromeCustomTabs;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.UnityAds;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.imageloader.ImageLoader;
import com.yusufcihan.DynamicComponents.DynamicComponents;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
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
import gnu.mapping.Procedure;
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
 * The screen Category: one card per row of the sheet Category, built from a JSON template; a tap on
 * a card shows the interstitial ad when one is loaded, then opens the row's link. Compiled as
 * Screen1 is; Category$frame dispatches the selectors.
 */
public class Category extends Form implements Runnable {
    /**
     * $define queues this as the value thunk of *the-null-value*; the constructor assigns it, so
     * it is null until a Category is built.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Assigned by the constructor; every new Category replaces the previous screen's object.
     */
    static ModuleMethod showAdProcedure = null;
    /** The body of the for-each over the rows in Spreadsheet1$GotAllRows. */
    static ModuleMethod eachRowProcedure = null;

    /**
     * Every PairWithPosition that types builds names this file, always at position 0.
     */
    private static final String SOURCE_FILE = "/tmp/youngandroidproject/../src/io/zaldatec/appmaker/VXPstore/Category.yail";

    /**
     * The coercion types named in the argument-type lists below; each call coerces its arguments
     * to these types before running.
     */
    static final SimpleSymbol SYM_any = symbol("any");
    static final SimpleSymbol SYM_number = symbol("number");
    static final SimpleSymbol SYM_text = symbol("text");
    static final SimpleSymbol SYM_boolean = symbol("boolean");
    static final SimpleSymbol SYM_component = symbol("component");
    static final SimpleSymbol SYM_list = symbol("list");
    static final SimpleSymbol SYM_getMessage = symbol("getMessage");
    static final SimpleSymbol SYM_the_null_value = symbol("*the-null-value*");
    static final SimpleSymbol SYM_Category = symbol("Category");
    /**
     * The ad flag; AdLoaded sets it and showAd, AdFailedToLoad and AdShowFailed clear it.
     */
    static final SimpleSymbol SYM_g_ad_ready = symbol("g$ad_ready");
    static final SimpleSymbol SYM_p_ShowAd = symbol("p$ShowAd");
    static final SimpleSymbol SYM_g_placement = symbol("g$placement");
    static final SimpleSymbol SYM_g_ids = symbol("g$ids");
    /**
     * Read by the click handler; an item's position here matches its row's position in g$ids.
     */
    static final SimpleSymbol SYM_g_links = symbol("g$links");
    /** One global list per sheet column, in the sheet's column order. */
    static final SimpleSymbol[] COLUMN_LISTS = {SYM_g_ids, symbol("g$names"), symbol("g$developers"), symbol("g$images"),
            symbol("g$sizes"), symbol("g$versions"), symbol("g$descriptions"), SYM_g_links, symbol("g$categories")};
    /**
     * The name must be "any$", the component's simple class name, "$" and the event, because
     * dispatchGenericEvent builds exactly that string to find the handler.
     */
    static final SimpleSymbol SYM_any_MakeroidCardView_Click = symbol("any$MakeroidCardView$Click");
    static final SimpleSymbol SYM_Vertical_Arrangement1 = symbol("Vertical_Arrangement1");
    static final SimpleSymbol SYM_Horizontal_Arrangement1 = symbol("Horizontal_Arrangement1");
    static final SimpleSymbol SYM_Image1 = symbol("Image1");
    static final SimpleSymbol SYM_Vertical_Arrangement2 = symbol("Vertical_Arrangement2");
    static final SimpleSymbol SYM_Label_title = symbol("Label_title");
    static final SimpleSymbol SYM_Label_count = symbol("Label_count");
    static final SimpleSymbol SYM_btn_back = symbol("btn_back");
    static final SimpleSymbol SYM_Label_back = symbol("Label_back");
    static final SimpleSymbol SYM_Vertical_Scroll_Arrangement1 = symbol("Vertical_Scroll_Arrangement1");
    static final SimpleSymbol SYM_List_apps = symbol("List_apps");
    static final SimpleSymbol SYM_Spreadsheet1 = symbol("Spreadsheet1");
    static final SimpleSymbol SYM_Custom_Tabs1 = symbol("Custom_Tabs1");
    static final SimpleSymbol SYM_UnityAds1 = symbol("UnityAds1");
    static final SimpleSymbol SYM_DynamicComponents1 = symbol("DynamicComponents1");
    static final SimpleSymbol SYM_ImageLoader1 = symbol("ImageLoader1");
    static final SimpleSymbol SYM_Title = symbol("Title");
    static final SimpleSymbol SYM_TitleVisible = symbol("TitleVisible");
    static final SimpleSymbol SYM_Width = symbol("Width");
    static final SimpleSymbol SYM_Height = symbol("Height");
    static final SimpleSymbol SYM_BackgroundColor = symbol("BackgroundColor");
    static final SimpleSymbol SYM_AlignVertical = symbol("AlignVertical");
    static final SimpleSymbol SYM_Picture = symbol("Picture");
    static final SimpleSymbol SYM_Text = symbol("Text");
    static final SimpleSymbol SYM_FontSize = symbol("FontSize");
    static final SimpleSymbol SYM_FontTypefaceImport = symbol("FontTypefaceImport");
    static final SimpleSymbol SYM_ContentPaddingLeft = symbol("ContentPaddingLeft");
    static final SimpleSymbol SYM_ContentPaddingRight = symbol("ContentPaddingRight");
    static final SimpleSymbol SYM_CornerRadius = symbol("CornerRadius");
    static final SimpleSymbol SYM_FullClickable = symbol("FullClickable");
    static final SimpleSymbol SYM_SpreadsheetID = symbol("SpreadsheetID");
    static final SimpleSymbol SYM_ShowTitle = symbol("ShowTitle");
    static final SimpleSymbol SYM_GameId = symbol("GameId");
    static final SimpleSymbol SYM_Url = symbol("Url");
    static final SimpleSymbol SYM_GetAllRows = symbol("GetAllRows");
    static final SimpleSymbol SYM_GetColumn = symbol("GetColumn");
    static final SimpleSymbol SYM_LoadAd = symbol("LoadAd");
    static final SimpleSymbol SYM_ShowAd = symbol("ShowAd");
    static final SimpleSymbol SYM_OpenCustomTab = symbol("OpenCustomTab");
    static final SimpleSymbol SYM_Schema = symbol("Schema");
    static final SimpleSymbol SYM_GetComponent = symbol("GetComponent");
    static final SimpleSymbol SYM_GetId = symbol("GetId");
    static final SimpleSymbol SYM_LoadImage = symbol("LoadImage");
    /**
     * $define passes these type names to Invoke.make, so each must be a loadable full class name.
     */
    static final String COMPONENTS = "com.google.appinventor.components.runtime.";
    static final FString VERTICAL_ARRANGEMENT_TYPE = new FString(COMPONENTS + "VerticalArrangement");
    static final FString HORIZONTAL_ARRANGEMENT_TYPE = new FString(COMPONENTS + "HorizontalArrangement");
    static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString(COMPONENTS + "VerticalScrollArrangement");
    static final FString IMAGE_TYPE = new FString(COMPONENTS + "Image");
    static final FString LABEL_TYPE = new FString(COMPONENTS + "Label");
    static final FString CARD_VIEW_TYPE = new FString(COMPONENTS + "MakeroidCardView");
    static final FString SPREADSHEET_TYPE = new FString(COMPONENTS + "Spreadsheet");
    static final FString CUSTOM_TABS_TYPE = new FString(COMPONENTS + "MakeroidChromeCustomTabs");
    static final FString UNITY_ADS_TYPE = new FString(COMPONENTS + "UnityAds");
    /**
     * These two classes live outside the runtime package, so their full names are written out.
     */
    static final FString DYNAMIC_COMPONENTS_TYPE = new FString("com.yusufcihan.DynamicComponents.DynamicComponents");
    static final FString IMAGE_LOADER_TYPE = new FString("com.imageloader.ImageLoader");
    /** The argument-type lists of the blocks' calls, which coerce each argument to its type. */
    static final LList TEXT_SRC = types(SYM_text);
    /**
     * Each list gives one type per argument in order; for example, a text and a text for join and
     * GetColumn.
     */
    static final LList TEXT_TEXT_SRC = types(SYM_text, SYM_text);
    static final LList COMPONENT_SRC = types(SYM_component);
    static final LList LIST_SRC = types(SYM_list);
    static final LList GET_ITEM_SRC = types(SYM_list, SYM_number);
    static final LList INDEX_SRC = types(SYM_any, SYM_list);
    static final LList ADD_ITEMS_SRC = types(SYM_list, SYM_any);
    static final LList SCHEMA_SRC = types(SYM_component, SYM_text, SYM_list);
    static final LList LOAD_IMAGE_SRC = types(SYM_component, SYM_text);
    /** The card of one app; the card's id is the row's id, which the click handler looks up. */
    static final String CARD_TEMPLATE = "{\"keys\":[\"id\",\"picture\",\"name\",\"developer\",\"size\",\"version\"],\"components\":["
            + "{\"id\":\"{id}\",\"type\":\"MakeroidCardView\",\"properties\":{\"ContentPaddingBottom\":8,\"ContentPaddingLeft\":8,"
            + "\"ContentPaddingRight\":8,\"ContentPaddingTop\":8,\"CornerRadius\":10,\"Elevation\":2,\"FullClickable\":true,"
            + "\"Width\":-2},\"components\":["
            + "{\"id\":\"Row{id}\",\"type\":\"HorizontalArrangement\",\"properties\":{\"AlignVertical\":2,\"Width\":-2},\"components\":["
            + "{\"id\":\"Picture{id}\",\"type\":\"Image\",\"properties\":{\"Height\":60,\"Width\":60,\"Picture\":\"{picture}\","
            + "\"ScalePictureToFit\":true}},"
            + "{\"id\":\"Texts{id}\",\"type\":\"VerticalArrangement\",\"properties\":{\"Width\":-2},\"components\":["
            + "{\"id\":\"Name{id}\",\"type\":\"Label\",\"properties\":{\"FontSize\":15,\"FontTypefaceImport\":\"Ubuntu-Bold.ttf\",\"Text\":\"{name}\"}},"
            + "{\"id\":\"Developer{id}\",\"type\":\"Label\",\"properties\":{\"FontSize\":12,\"FontTypefaceImport\":\"Ubuntu-Regular.ttf\","
            + "\"Text\":\"{developer}\"}},"
            + "{\"id\":\"Details{id}\",\"type\":\"Label\",\"properties\":{\"FontSize\":12,\"FontTypefaceImport\":\"Ubuntu-Regular.ttf\","
            + "\"Text\":\"{size} | v{version}\"}}]}]}]},"
            + "{\"id\":\"Space{id}\",\"type\":\"SpaceView\",\"properties\":{\"Height\":8}}]}";
    /**
     * The same value that the card template writes as Width -2.
     */
    static final IntNum FILL_PARENT = IntNum.make(-2);
    static final IntNum ALIGN_VERTICAL_MIDDLE = IntNum.make(2);
    static final IntNum HEADER_HEIGHT = IntNum.make(60);
    static final IntNum LOGO_SIZE = IntNum.make(40);
    static final IntNum TITLE_FONT_SIZE = IntNum.make(18);
    static final IntNum TWENTY = IntNum.make(20);
    static final IntNum BUTTON_CORNER_RADIUS = IntNum.make(16);
    /** Screen1's colours, as two-word IntNums: the list background, white, the button card. */
    static final IntNum LIST_BACKGROUND = IntNum.make(new int[]{-526345, 0});
    static final IntNum HEADER_BACKGROUND = IntNum.make(new int[]{-1, 0});
    static final IntNum BUTTON_BACKGROUND = IntNum.make(new int[]{-66834, 0});

    /** Runs this screen's procedures by their selectors. */
    final Category$frame frame = new Category$frame();
    /**
     * $define fills these fields by name through SlotSet, so each field's name must match its
     * component symbol exactly.
     */
    public VerticalArrangement Vertical_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Image Image1;
    public VerticalArrangement Vertical_Arrangement2;
    public Label Label_title;
    public Label Label_count;
    public MakeroidCardView btn_back;
    public Label Label_back;
    public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
    public VerticalArrangement List_apps;
    public Spreadsheet Spreadsheet1;
    public MakeroidChromeCustomTabs Custom_Tabs1;
    public UnityAds UnityAds1;
    public DynamicComponents DynamicComponents1;
    public ImageLoader ImageLoader1;
    /**
     * Queues that run fills and $define drains; each add-to method conses onto the front, so they
     * hold entries newest first until $define reverses them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * All are built in the constructor on the same frame, each with its own selector number.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod any$MakeroidCardView$Click;
    public final ModuleMethod Category$BackPressed;
    public final ModuleMethod Category$Initialize;
    public final ModuleMethod btn_back$Click;
    public final ModuleMethod Spreadsheet1$GotAllRows;
    public final ModuleMethod Spreadsheet1$GotColumn;
    public final ModuleMethod UnityAds1$AdLoaded;
    public final ModuleMethod UnityAds1$AdFailedToLoad;
    public final ModuleMethod UnityAds1$AdShowFailed;

    /**
     * Walks the names from last to first while consing, so the list keeps the argument order;
     * types(a, b) yields (a b).
     */
    private static LList types(Object... names) {
        LList list = LList.Empty;
        for (int i = names.length; --i >= 0; ) {
            list = PairWithPosition.make(names[i], list, SOURCE_FILE, 0);
        }
        return list;
    }

    /**
     * readResolve maps the new symbol to its interned instance, so equal names give the same
     * object, and environment lookups by symbol find the same binding.
     */
    private static SimpleSymbol symbol(String name) {
        try {
            // Any failure is passed on unchecked through rethrow, so static initializers need no
            // throws clause.
            return (SimpleSymbol) new SimpleSymbol(name).readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Defines this screen's bindings in source order; in the REPL each step takes effect now and
     * its result goes to $result, otherwise each step is queued for $define.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        // The form environment is named after the screen and holds components, handlers and the
        // screen itself; globals get a second environment named "Category-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_Category));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SYM_Category), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // The queues are reset here, so each run starts with no queued events, components, globals
        // or after-creation steps.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Globals are added in the order they are defined, and $define later evaluates them in
        // that order after reversing the queue.
        addGlobal($result, SYM_g_ad_ready, adReadyInit(), 19);
        addGlobal($result, SYM_p_ShowAd, new ModuleMethod(frame, 20, SYM_p_ShowAd, 0), 22);
        addGlobal($result, SYM_g_placement, placementInit(), 23);
        // The nine column lists take thunk selectors 24 to 32, one per entry of COLUMN_LISTS, so
        // adding a column also shifts every later selector.
        for (int i = 0; i < COLUMN_LISTS.length; i++) {
            addGlobal($result, COLUMN_LISTS[i], emptyListInit(), 24 + i);
        }
        // The generic card handler is bound but never registered as an event; dispatchGenericEvent
        // finds it only by name.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_any_MakeroidCardView_Click, any$MakeroidCardView$Click);
        } else {
            addToFormEnvironment(SYM_any_MakeroidCardView_Click, any$MakeroidCardView$Click);
        }
        // In the REPL the screen's title and title visibility are set at once; otherwise they are
        // wrapped in a Promise that $define forces after the globals exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(screenPropertiesInit(), $result);
        } else {
            addToFormDoAfterCreation(new Promise(new ModuleMethod(frame, 34, null, 0)));
        }
        addEvent("Category", "BackPressed", Category$BackPressed);
        addEvent("Category", "Initialize", Category$Initialize);
        // Components are added parent first, because $define creates them in this order and looks
        // up each container in the form environment when it creates the child.
        addComponent($result, SYM_Category, VERTICAL_ARRANGEMENT_TYPE, SYM_Vertical_Arrangement1, 37);
        addComponent($result, SYM_Vertical_Arrangement1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement1, 39);
        addComponent($result, SYM_Horizontal_Arrangement1, IMAGE_TYPE, SYM_Image1, 41);
        addComponent($result, SYM_Horizontal_Arrangement1, VERTICAL_ARRANGEMENT_TYPE, SYM_Vertical_Arrangement2, 43);
        addComponent($result, SYM_Vertical_Arrangement2, LABEL_TYPE, SYM_Label_title, 45);
        addComponent($result, SYM_Vertical_Arrangement2, LABEL_TYPE, SYM_Label_count, 47);
        // btn_back is a card view too, so its clicks also reach the generic card handler.
        addComponent($result, SYM_Horizontal_Arrangement1, CARD_VIEW_TYPE, SYM_btn_back, 49);
        addEvent("btn_back", "Click", btn_back$Click);
        addComponent($result, SYM_btn_back, LABEL_TYPE, SYM_Label_back, 52);
        addComponent($result, SYM_Vertical_Arrangement1, VERTICAL_SCROLL_ARRANGEMENT_TYPE, SYM_Vertical_Scroll_Arrangement1, 54);
        addComponent($result, SYM_Vertical_Scroll_Arrangement1, VERTICAL_ARRANGEMENT_TYPE, SYM_List_apps, 56);
        addComponent($result, SYM_Category, SPREADSHEET_TYPE, SYM_Spreadsheet1, 58);
        addEvent("Spreadsheet1", "GotAllRows", Spreadsheet1$GotAllRows);
        addEvent("Spreadsheet1", "GotColumn", Spreadsheet1$GotColumn);
        addComponent($result, SYM_Category, CUSTOM_TABS_TYPE, SYM_Custom_Tabs1, 63);
        addComponent($result, SYM_Category, UNITY_ADS_TYPE, SYM_UnityAds1, 65);
        addEvent("UnityAds1", "AdLoaded", UnityAds1$AdLoaded);
        addEvent("UnityAds1", "AdFailedToLoad", UnityAds1$AdFailedToLoad);
        addEvent("UnityAds1", "AdShowFailed", UnityAds1$AdShowFailed);
        // The builder and the image loader have no designer properties, so no init thunk.
        addComponent($result, SYM_Category, DYNAMIC_COMPONENTS_TYPE, SYM_DynamicComponents1, 0);
        addComponent($result, SYM_Category, IMAGE_LOADER_TYPE, SYM_ImageLoader1, 0);
        // Runs after all definitions, so everything this screen defines is already bound or
        // queued.
        runtime.initRuntime();
    }

    /**
     * In the REPL each definition applies at once; otherwise run queues it for $define. A global
     * takes its value in the REPL, and in the queue the thunk of the given selector.
     */
    private void addGlobal(Consumer $result, Symbol name, Object replValue, int thunk) {
        // The REPL flag is checked on every call, so the same code serves both a live REPL session
        // and a packaged app.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(name, replValue), $result);
        } else {
            // The queued thunk is only called in $define, so its value is computed only once the
            // components exist.
            addToGlobalVars(name, new ModuleMethod(frame, thunk, null, 0));
        }
    }

    /** Binds an event's handler under its full name, and registers the event. */
    private void addEvent(String componentName, String eventName, ModuleMethod handler) {
        // For component "btn_back" and event "Click", makeFullEventName yields the symbol
        // btn_back$Click, the same name lookupHandler rebuilds at dispatch time.
        SimpleSymbol fullName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName));
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(fullName, handler);
            // The REPL registers delegation at once; otherwise addToEvents queues the pair and
            // $define registers it.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, componentName, eventName);
        } else {
            addToFormEnvironment(fullName, handler);
            addToEvents(componentName, eventName);
        }
    }

    /**
     * A component's init thunks have the selector initThunk in the REPL and the next one, the
     * deferred twin, in the queue; 0 means the component has no designer properties.
     */
    private void addComponent(Consumer $result, Symbol container, FString type, Symbol name, int initThunk) throws Throwable {
        // For Vertical_Arrangement1 with initThunk 37, the REPL uses selector 37 and the queue
        // uses 38; with 0 both paths pass FALSE, which $define skips.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(container, type, name,
                    initThunk == 0 ? Boolean.FALSE : new ModuleMethod(frame, initThunk, null, 0)), $result);
        } else {
            addToComponents(container, type, name, initThunk == 0 ? Boolean.FALSE : new ModuleMethod(frame, initThunk + 1, null, 0));
        }
    }

    /**
     * The value of *the-null-value*, read as the default by global.
     */
    static Object nullValueInit() {
        return null;
    }

    /** Whether an interstitial is loaded and not yet shown. */
    static Object adReadyInit() {
        // The flag starts false, so taps before AdLoaded open links without an ad.
        return Boolean.FALSE;
    }

    /** Shows the interstitial when one is loaded, which uses it up. */
    static Object showAd() throws Throwable {
        // Compares against FALSE by identity; AdLoaded and the others only ever store Boolean.TRUE
        // or Boolean.FALSE.
        if (global(SYM_g_ad_ready) == Boolean.FALSE) {
            return Values.empty;
        }
        // The placement passed here is the same one Category$Initialize loads.
        runtime.callComponentMethod(SYM_UnityAds1, SYM_ShowAd,
                LList.list1(global(SYM_g_placement)), TEXT_SRC);
        // Clearing the flag after the call means each loaded ad is shown once; only
        // Category$Initialize calls LoadAd, so later taps show nothing unless AdLoaded fires
        // again.
        return runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_ad_ready, Boolean.FALSE);
    }

    /** Returns the procedure object itself, not the result of calling it. */
    static Procedure showAdProcedure() {
        // The value is the object the constructor assigned, so it is null before any Category is
        // constructed.
        return showAdProcedure;
    }

    static Object showAdDeferred() throws Throwable {
        return showAd();
    }

    static Object placementInit() {
        // Both LoadAd and ShowAd read this placement from g$placement, so they always name the
        // same placement.
        return "Interstitial_Android";
    }

    /** A new empty list, the start of each column's global list. */
    static Object emptyListInit() throws Throwable {
        // Each call builds a new list, so no two column globals share one list and appending to
        // one leaves the others unchanged.
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "create empty list");
    }

    /**
     * Same as emptyListInit; each column's init gives a new empty list.
     */
    static Object namesInit() throws Throwable {
        return emptyListInit();
    }

    static Object developersInit() throws Throwable {
        return emptyListInit();
    }

    static Object imagesInit() throws Throwable {
        return emptyListInit();
    }

    static Object sizesInit() throws Throwable {
        return emptyListInit();
    }

    static Object versionsInit() throws Throwable {
        return emptyListInit();
    }

    static Object descriptionsInit() throws Throwable {
        return emptyListInit();
    }

    static Object linksInit() throws Throwable {
        return emptyListInit();
    }

    static Object categoriesInit() throws Throwable {
        return emptyListInit();
    }

    /** A card of the list (btn_back was handled already): the ad first, then the row's link. */
    public Object any$MakeroidCardView$Click(Object component, Object notAlreadyHandled) throws Throwable {
        // Marks this form as the current one before any lookup, since the global and component
        // lookups below go through the current form.
        runtime.setThisForm();
        // A FALSE flag returns at once, which keeps btn_back's click from also opening a link
        // after its own handler closes the screen.
        if (notAlreadyHandled == Boolean.FALSE) {
            return Values.empty;
        }
        // The ad call comes first and does not block; the link below opens in the same call
        // whether or not an ad was shown.
        Scheme.applyToArgs.apply1(global(SYM_p_ShowAd));
        // GetId returns the card's id, which the template set to the row's id; index in list gives
        // its 1-based position in g$ids, so ids ("a" "b" "c") and a card id "b" give 2, and with
        // duplicate ids the first match wins.
        Object row = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
                LList.list2(runtime.callComponentMethod(SYM_DynamicComponents1, SYM_GetId, LList.list1(component), COMPONENT_SRC),
                        global(SYM_g_ids)), INDEX_SRC, "index in list");
        // The position is used on g$links, which works only because addRow appends each row's
        // fields to every column list in step.
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_Url, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(global(SYM_g_links), row),
                GET_ITEM_SRC, "select list item"), SYM_text);
        // OpenCustomTab takes no arguments and opens whatever Url was just set.
        return runtime.callComponentMethod(SYM_Custom_Tabs1, SYM_OpenCustomTab, LList.Empty, LList.Empty);
    }

    static Object screenPropertiesInit() {
        // Runs once as a forced Promise, or at once in the REPL, and sets the screen's Title to
        // "Category" with the title bar hidden.
        runtime.setAndCoerceProperty$Ex(SYM_Category, SYM_Title, "Category", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Category, SYM_TitleVisible, Boolean.FALSE, SYM_boolean);
    }

    public Object Category$BackPressed() throws Throwable {
        runtime.setThisForm();
        // The system back key and btn_back both just close this screen.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    public Object Category$Initialize() throws Throwable {
        runtime.setThisForm();
        // Both requests go out together; GotAllRows fills the list and GotColumn sets the count,
        // in whatever order their answers return.
        runtime.callComponentMethod(SYM_Spreadsheet1, SYM_GetAllRows, LList.list1("Category"), TEXT_SRC);
        runtime.callComponentMethod(SYM_Spreadsheet1, SYM_GetColumn, LList.list2("Category", "name"), TEXT_TEXT_SRC);
        // The ad loads while the rows are fetched; AdLoaded later sets the flag that showAd
        // checks.
        return runtime.callComponentMethod(SYM_UnityAds1, SYM_LoadAd,
                LList.list1(global(SYM_g_placement)), TEXT_SRC);
    }

    /** The REPL init of each component; its deferred twin returns it. */
    static Object verticalArrangement1ReplInit() {
        // Fills the whole screen with the list background colour.
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_BackgroundColor, LIST_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object verticalArrangement1DeferredInit() {
        // Each deferred init has the selector one above its REPL init and just calls it, so both
        // paths set the same properties.
        return verticalArrangement1ReplInit();
    }

    static Object horizontalArrangement1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_BackgroundColor, HEADER_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Height, HEADER_HEIGHT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement1DeferredInit() {
        return horizontalArrangement1ReplInit();
    }

    static Object image1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Height, LOGO_SIZE, SYM_number);
        // Loads logo.png from the app's assets.
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "logo.png", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Width, LOGO_SIZE, SYM_number);
    }

    static Object image1DeferredInit() {
        return image1ReplInit();
    }

    static Object verticalArrangement2ReplInit() {
        // The title and count labels stack in this arrangement beside the logo.
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement2, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object verticalArrangement2DeferredInit() {
        return verticalArrangement2ReplInit();
    }

    static Object labelTitleReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label_title, SYM_FontSize, TITLE_FONT_SIZE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Label_title, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label_title, SYM_Text, "Category", SYM_text);
    }

    static Object labelTitleDeferredInit() {
        return labelTitleReplInit();
    }

    static Object labelCountReplInit() {
        // No Text is set here; GotColumn writes the count once the column arrives.
        return runtime.setAndCoerceProperty$Ex(SYM_Label_count, SYM_FontTypefaceImport, "Ubuntu-Regular.ttf", SYM_text);
    }

    static Object labelCountDeferredInit() {
        return labelCountReplInit();
    }

    static Object btnBackReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_back, SYM_BackgroundColor, BUTTON_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_back, SYM_ContentPaddingLeft, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_back, SYM_ContentPaddingRight, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_back, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        // FullClickable makes the whole card take the tap, whose Click then goes to
        // btn_back$Click.
        return runtime.setAndCoerceProperty$Ex(SYM_btn_back, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
    }

    static Object btnBackDeferredInit() {
        return btnBackReplInit();
    }

    public Object btn_back$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Object labelBackReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label_back, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label_back, SYM_Text, "Back", SYM_text);
    }

    static Object labelBackDeferredInit() {
        return labelBackReplInit();
    }

    static Object verticalScrollArrangement1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Scroll_Arrangement1, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Scroll_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object verticalScrollArrangement1DeferredInit() {
        return verticalScrollArrangement1ReplInit();
    }

    static Object listAppsReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_List_apps, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object listAppsDeferredInit() {
        return listAppsReplInit();
    }

    static Object spreadsheet1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Spreadsheet1, SYM_SpreadsheetID, "YOUR_SPREADSHEET_ID", SYM_text);
    }

    static Object spreadsheet1DeferredInit() {
        return spreadsheet1ReplInit();
    }

    /** Keeps each row's fields in the column lists and builds its card. */
    public Object Spreadsheet1$GotAllRows(Object sheetName, Object columnNames, Object rows) throws Throwable {
        runtime.setThisForm();
        // Applies eachRowProcedure once per row in the sheet's order; the column lists are never
        // cleared here, so every call appends again.
        return runtime.yailForEach(eachRowProcedure, rows);
    }

    static Object addRow(Object row) throws Throwable {
        // Column lists and row fields line up by index: COLUMN_LISTS[0], g$ids, gets field 1, up
        // to g$categories getting field 9, so every row needs at least nine fields.
        for (int i = 0; i < COLUMN_LISTS.length; i++) {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                    LList.list2(global(COLUMN_LISTS[i]), field(row, i + 1)),
                    ADD_ITEMS_SRC, "add items to list");
        }
        // The card starts with the placeholder picture; the loader then puts in the row's own.
        runtime.callComponentMethod(SYM_DynamicComponents1, SYM_Schema, LList.list3(runtime.lookupInCurrentFormEnvironment(SYM_List_apps), CARD_TEMPLATE,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(new Object[]{field(row, 1), "icon-load-no-screenshot.png",
                        field(row, 2), field(row, 3), field(row, 5), field(row, 6)}, 0), LList.Empty, "make a list")), SCHEMA_SRC);
        // Finds the card's image by the id the template gave it: a row whose id is "7" has its
        // image under "Picture7".
        Object picture = runtime.callComponentMethod(SYM_DynamicComponents1, SYM_GetComponent,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Picture", field(row, 1)), TEXT_TEXT_SRC, "join")), TEXT_SRC);
        // Field 4 is the image column, which replaces the placeholder set in the schema values.
        return runtime.callComponentMethod(SYM_ImageLoader1, SYM_LoadImage, LList.list2(picture, field(row, 4)), LOAD_IMAGE_SRC);
    }

    /** A global variable's value, as the blocks' get reads it. */
    static Object global(Symbol name) throws Throwable {
        // An unbound global reads as the null value, not as an error.
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /** The row's field in the given column, counted from 1. */
    static Object field(Object row, int column) throws Throwable {
        // Items are counted from 1, so column 1 is the id field.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(row, IntNum.make(column)), GET_ITEM_SRC, "select list item");
    }

    /** Shows how many apps the sheet has. */
    public Object Spreadsheet1$GotColumn(Object sheetName, Object column, Object columnNumber, Object values) throws Throwable {
        runtime.setThisForm();
        // Counts the values of the name column; 12 values give the text "12 apps".
        return runtime.setAndCoerceProperty$Ex(SYM_Label_count, SYM_Text, runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(values), LIST_SRC, "length of list"), " apps"),
                TEXT_TEXT_SRC, "join"), SYM_text);
    }

    static Object customTabs1ReplInit() {
        // Opens links in a tab whose title bar is hidden.
        return runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_ShowTitle, Boolean.FALSE, SYM_boolean);
    }

    static Object customTabs1DeferredInit() {
        return customTabs1ReplInit();
    }

    static Object unityAds1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_UnityAds1, SYM_GameId, "YOUR_UNITY_GAME_ID", SYM_text);
    }

    static Object unityAds1DeferredInit() {
        return unityAds1ReplInit();
    }

    public Object UnityAds1$AdLoaded(Object placementId) {
        runtime.setThisForm();
        // Any placement id sets the flag; only one placement is ever loaded.
        return runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_ad_ready, Boolean.TRUE);
    }

    public Object UnityAds1$AdFailedToLoad(Object placementId, Object error) {
        runtime.setThisForm();
        // Clears the flag so showAd does not try to show an ad that is not there.
        return runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_ad_ready, Boolean.FALSE);
    }

    public Object UnityAds1$AdShowFailed(Object placementId, Object error) {
        // A failed show is treated like a failed load, so the flag is cleared and later taps skip
        // the ad.
        return UnityAds1$AdFailedToLoad(placementId, error);
    }

    public String getSimpleName(Object object) {
        // Gives the runtime class's simple name, which dispatchGenericEvent uses to find the
        // generic handler; a subclass would produce its own name.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        // A second put on the same name replaces the earlier binding.
        form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // Guards against a null environment, and returns the default for a name with no binding.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Pairs are consed onto the front; $define walks the list as it stands, so events register
        // newest first.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Each entry is (container type name init-thunk), the shape $define reads with car, cadr,
        // caddr and cadddr.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Each entry is (name thunk); the thunk is applied to get the value, never stored as the
        // value itself.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define reverses this list before forcing, so the steps run in the order they were
        // added.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error reaches RetValManager as null, not as the text "null".
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Gets the message through a dynamic getMessage call, so any throwable object works.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
            // A YailRuntimeError supplies its own error type for the alert's title; any other
            // exception shows "Runtime Error".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The component name is looked up as a symbol bound in the form environment.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        // A name this form no longer binds is unregistered, so the dispatcher stops sending it
        // events.
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // Compared by identity: another component object under the same name is not this form's
        // component, so its event is refused.
        if (lookupInFormEnvironment(componentSymbol) != component) {
            return false;
        }
        // The handler receives the event's arguments as a list; when no handler is bound,
        // lookupHandler returns FALSE and applying it fails inside handle, which reports the
        // error.
        return handle(lookupHandler(componentName, eventName), LList.makeList(args, 0));
    }

    /** Runs the generic handler any$Class$Event, when the screen has one, after the specific one. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a click on a MakeroidCardView this looks up any$MakeroidCardView$Click; a missing
        // handler yields FALSE and nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName})));
        if (handler != Boolean.FALSE) {
            // The handler's arguments are the component, the flag as a Boolean, then the event's
            // own arguments, matching any$MakeroidCardView$Click(component, notAlreadyHandled).
            handle(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        }
    }

    /** Applies an event handler; an error is shown, and the event counts as not handled. */
    private boolean handle(Object handler, Object args) {
        try {
            // Scheme.apply spreads the argument list across the handler's parameters.
            Scheme.apply.apply2(handler, args);
            return true;
        } catch (StopBlocksExecution e) {
            return false;
        } catch (Throwable e) {
            // Any other error is logged, printed and shown in an alert, and the event still
            // returns false.
            androidLogForm(e.getMessage());
            e.printStackTrace();
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names pass through as null to makeFullEventName.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // Sets Scheme as the default language before run, since the queued definitions are
            // Kawa procedures and symbols.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is shown but does not stop creation, so whatever run
                // queued before failing is still processed.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The screen binds itself under its own name before the components, so top-level
            // components can find their container "Category".
            addToFormEnvironment(SYM_Category, this);
            // Events are registered before any component exists, so events raised during creation
            // can already be delegated.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = ((Pair) o).getCdr()) {
                Object event$Mninfo = ((Pair) o).getCar();
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event$Mninfo).toString(), lists.cdr.apply1(event$Mninfo).toString());
            }
            try {
                // Reversed once and reused by the three component loops, so creation, property
                // init and Initialize all follow definition order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Consed on last, this entry comes last once the globals list is reversed below.
                addToGlobalVars(SYM_the_null_value, nullValueThunk);
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Makes the component from its type name with its already-created container as
                    // the only argument; a child listed before its container would find FALSE
                    // instead.
                    Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo),
                            lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo)));
                    // Stores the new object both in the public field of the same name and in the
                    // form environment, where lookups and dispatchEvent find it.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                // Globals are evaluated after every component exists, so a global's thunk may
                // refer to components.
                for (Object o = lists.reverse(global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object var$Mnval = ((Pair) o).getCar();
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
                }
                // Forcing a Promise runs its thunk once; here that sets the screen title
                // properties.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    misc.force(((Pair) o).getCar());
                }
                // Designer properties are applied only after the globals and the after-creation
                // steps; entries holding FALSE are skipped.
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object init$Mnthunk = lists.cadddr.apply1(((Pair) o).getCar());
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Initialize runs last, component by component, once every property is set, so a
                // component's Initialize sees its final properties.
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) o).getCar())));
                }
            } catch (YailRuntimeError ye) {
                processException(ye);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Category() {
        // Registers the module before any method object exists.
        ModuleInfo.register(this);
        // The frame holds a link back to this screen, which it needs to reach instance handlers
        // such as the click handler.
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form", 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment", 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment", 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment", 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment", 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events", 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components", 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars", 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation", 4097);
        send$Mnerror = new ModuleMethod(frame, 12, "send-error", 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent", 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent", 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler", 8194);
        // This and the other two static procedures are set on every construction, so they always
        // refer to the most recently built screen.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        $define = new ModuleMethod(frame, 18, "$define", 0);
        showAdProcedure = new ModuleMethod(frame, 21, SYM_p_ShowAd, 0);
        any$MakeroidCardView$Click = new ModuleMethod(frame, 33, SYM_any_MakeroidCardView_Click, 8194);
        Category$BackPressed = new ModuleMethod(frame, 35, "Category$BackPressed", 0);
        Category$Initialize = new ModuleMethod(frame, 36, "Category$Initialize", 0);
        btn_back$Click = new ModuleMethod(frame, 51, "btn_back$Click", 0);
        Spreadsheet1$GotAllRows = new ModuleMethod(frame, 60, "Spreadsheet1$GotAllRows", 12291);
        // No name is given, since it is only passed to yailForEach and never bound in an
        // environment.
        eachRowProcedure = new ModuleMethod(frame, 61, null, 4097);
        Spreadsheet1$GotColumn = new ModuleMethod(frame, 62, "Spreadsheet1$GotColumn", 16388);
        UnityAds1$AdLoaded = new ModuleMethod(frame, 67, "UnityAds1$AdLoaded", 4097);
        UnityAds1$AdFailedToLoad = new ModuleMethod(frame, 68, "UnityAds1$AdFailedToLoad", 8194);
        UnityAds1$AdShowFailed = new ModuleMethod(frame, 69, "UnityAds1$AdShowFailed", 8194);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // run(CallContext) reads its consumer from the context, so swapping in VoidConsumer
        // discards what the REPL branches write.
        $ctx.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run($ctx);
            e = null;
        } catch (Throwable e1) {
            e = e1;
        }
        // runCleanup receives the original consumer and any throwable from run(CallContext), so
        // the context is restored either way.
        ModuleBody.runCleanup($ctx, e, $result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow(e)", and the method
        // never returns.
        throw (T) thrown;
    }
}
