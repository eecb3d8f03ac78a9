/*
 * Builds an App Inventor screen that reads every row of a spreadsheet's Category sheet, lists the
 * rows as cards in a recycler list, narrows them with a search box whose case is ignored, and
 * opens a tapped card's link in a custom tab, showing an interstitial first if one is loaded. The
 * run method declares the globals, components and event handlers, either applying each at once in
 * the REPL or queuing it. $define then replays the queues in a fixed order: components, globals,
 * deferred screen properties, component property thunks, then each component's Initialize. Events
 * come in through dispatchEvent and dispatchGenericEvent, which find handlers by name in the form
 * environment. The handlers share g$rows, g$links and g$interstitial_ready, and card numbers come
 * from the length of g$links, so each OnCreateView must be followed by its own OnBindView before
 * the next card is built.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidChromeCustomTabs;
import com.google.appinventor.components.runtime.RecyclerList;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.UnityAds;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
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
import gnu.kawa.functions.AddOp;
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

import java.util.List;

/**
 * The screen search: lists the apps of the sheet Category, one card per row, narrowed to the rows
 * whose name contains Text_Box1's text, whatever its case; a card opens its row's link, after a
 * loaded interstitial. Compiled as Screen1 is: run queues the definitions, or applies them at once
 * in the REPL, and $define replays the queues. g$links holds the link of each card built so far,
 * card n (its id is n) at position n.
 */
public class search extends Form implements Runnable {
    /**
     * The constructor assigns these on every construction, and the *Procedure() getters return
     * them. They are the procedure objects behind p$show_app, p$show_all, p$filter and p$show.
     */
    static ModuleMethod showAppProcedure = null;
    static ModuleMethod showAllProcedure = null;
    static ModuleMethod filterProcedure = null;
    static ModuleMethod showProcedure = null;

    /**
     * Used only as the file name in the PairWithPosition argument-type lists below.
     */
    private static final String SOURCE_FILE = "/tmp/youngandroidproject/../src/io/zaldatec/appmaker/VXPstore/search.yail";

    /**
     * Type symbols for the argument-type lists and for coercion; setAndCoerceProperty$Ex takes the
     * last argument as the type the value is coerced to.
     */
    static final SimpleSymbol SYM_any = symbol("any");
    static final SimpleSymbol SYM_text = symbol("text");
    static final SimpleSymbol SYM_number = symbol("number");
    static final SimpleSymbol SYM_boolean = symbol("boolean");
    static final SimpleSymbol SYM_list = symbol("list");
    static final SimpleSymbol SYM_component = symbol("component");


    /**
     * Global names: p$ names hold procedures and g$ names hold variables, and lookupGlobal reads
     * both through the current form's global environment.
     */
    static final SimpleSymbol SYM_p_show_app = symbol("p$show_app");
    static final SimpleSymbol SYM_p_show_all = symbol("p$show_all");
    static final SimpleSymbol SYM_g_rows = symbol("g$rows");
    static final SimpleSymbol SYM_g_links = symbol("g$links");
    static final SimpleSymbol SYM_p_filter = symbol("p$filter");
    static final SimpleSymbol SYM_g_interstitial_ready = symbol("g$interstitial_ready");
    static final SimpleSymbol SYM_p_show = symbol("p$show");

    /**
     * Each component name must match a public field of the same name, because $define stores each
     * new component with SlotSet under this name. SYM_search is bound to the form itself, so the
     * screen's direct children find their container.
     */
    static final SimpleSymbol SYM_search = symbol("search");
    static final SimpleSymbol SYM_Horizontal_Arrangement1 = symbol("Horizontal_Arrangement1");
    static final SimpleSymbol SYM_btn_back = symbol("btn_back");
    static final SimpleSymbol SYM_Label_back = symbol("Label_back");
    static final SimpleSymbol SYM_Card_View1 = symbol("Card_View1");
    static final SimpleSymbol SYM_Text_Box1 = symbol("Text_Box1");
    static final SimpleSymbol SYM_Space1 = symbol("Space1");
    static final SimpleSymbol SYM_btn_huy = symbol("btn_huy");
    static final SimpleSymbol SYM_Label_huy = symbol("Label_huy");
    static final SimpleSymbol SYM_Horizontal_Arrangement2 = symbol("Horizontal_Arrangement2");
    static final SimpleSymbol SYM_Space2 = symbol("Space2");
    static final SimpleSymbol SYM_Vertical_Arrangement1 = symbol("Vertical_Arrangement1");
    static final SimpleSymbol SYM_Label_title = symbol("Label_title");
    static final SimpleSymbol SYM_Space3 = symbol("Space3");
    static final SimpleSymbol SYM_Banner = symbol("Banner");
    static final SimpleSymbol SYM_Label_banner = symbol("Label_banner");
    static final SimpleSymbol SYM_Custom_Tabs1 = symbol("Custom_Tabs1");
    static final SimpleSymbol SYM_DynamicComponents1 = symbol("DynamicComponents1");
    static final SimpleSymbol SYM_ImageLoader1 = symbol("ImageLoader1");
    static final SimpleSymbol SYM_Spreadsheet1 = symbol("Spreadsheet1");
    static final SimpleSymbol SYM_RecyclerList1 = symbol("RecyclerList1");
    static final SimpleSymbol SYM_UnityAds1 = symbol("UnityAds1");

    /**
     * Property names used by more than one init thunk; one-off property names are made with
     * symbol() where they are set.
     */
    static final SimpleSymbol SYM_AlignHorizontal = symbol("AlignHorizontal");
    static final SimpleSymbol SYM_AlignVertical = symbol("AlignVertical");
    static final SimpleSymbol SYM_BackgroundColor = symbol("BackgroundColor");
    static final SimpleSymbol SYM_ContentPaddingLeft = symbol("ContentPaddingLeft");
    static final SimpleSymbol SYM_CornerRadius = symbol("CornerRadius");
    static final SimpleSymbol SYM_Width = symbol("Width");
    static final SimpleSymbol SYM_Height = symbol("Height");
    static final SimpleSymbol SYM_Visible = symbol("Visible");
    static final SimpleSymbol SYM_Text = symbol("Text");
    static final SimpleSymbol SYM_Label = symbol("Label");


    /** Argument types of the calls, one entry per argument. */
    static final PairWithPosition TEXT_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 12319);
    /**
     * For the make-a-list call in OnCreateView, which has a single element of any type.
     */
    static final PairWithPosition ANY_SRC = PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 16447);
    static final PairWithPosition LIST_SRC = PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 20531);
    static final PairWithPosition COMPONENT_SRC = PairWithPosition.make(SYM_component, LList.Empty, SOURCE_FILE, 24627);
    /**
     * Two text arguments, used by the join in cardPart and by contains in filter.
     */
    static final PairWithPosition TEXT2_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 28733), SOURCE_FILE, 28727);
    /**
     * Three text arguments, for the join that builds a card's size line.
     */
    static final PairWithPosition JOIN3_SRC = PairWithPosition.make(SYM_text, PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 32841), SOURCE_FILE, 32835), SOURCE_FILE, 32829);
    /**
     * For select list item: the list, then the index, which counts from 1; this is why NAME_FIELD
     * is 2 and card n reads g$links at n.
     */
    static final PairWithPosition GET_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 41031), SOURCE_FILE, 41025);
    /**
     * For add items to list: the list that is changed in place, then the item.
     */
    static final PairWithPosition ADD_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 45127), SOURCE_FILE, 45121);
    static final PairWithPosition ADD_NUMBERS_SRC = PairWithPosition.make(SYM_number,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 49223), SOURCE_FILE, 49217);
    /**
     * For LoadImage: the target image component, then the image text from the row.
     */
    static final PairWithPosition LOAD_IMAGE_SRC = PairWithPosition.make(SYM_component,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 53319), SOURCE_FILE, 53313);
    /**
     * For DynamicComponents1's Schema: the container, the template text, and the list of values
     * for the template's keys.
     */
    static final PairWithPosition SCHEMA_SRC = PairWithPosition.make(SYM_component, PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 57427), SOURCE_FILE, 57421), SOURCE_FILE, 57415);

    /** An item: a card whose id is its number, then a gap; a placeholder picture until the app's loads. */
    static final String CARD_TEMPLATE = "{\"keys\":[\"id\"],\"components\":["
            + "{\"id\":\"{id}\",\"type\":\"MakeroidCardView\",\"properties\":{\"ContentPaddingLeft\":8,\"ContentPaddingTop\":8,"
            + "\"ContentPaddingRight\":8,\"ContentPaddingBottom\":8,\"CornerRadius\":10,\"Elevation\":2,\"FullClickable\":true,"
            + "\"TouchColor\":-16714533,\"Width\":-2},\"components\":["
            + "{\"id\":\"Row{id}\",\"type\":\"HorizontalArrangement\",\"properties\":{\"AlignVertical\":2,\"Width\":-2},\"components\":["
            + "{\"id\":\"Image{id}\",\"type\":\"Image\",\"properties\":{\"Height\":50,\"Width\":50,"
            + "\"Picture\":\"icon-load-no-screenshot.png\",\"ScalePictureToFit\":true}},"
            + "{\"id\":\"Gap{id}\",\"type\":\"SpaceView\",\"properties\":{\"Width\":10}},"
            + "{\"id\":\"Info{id}\",\"type\":\"VerticalArrangement\",\"properties\":{\"Width\":-2},\"components\":["
            + "{\"id\":\"Name{id}\",\"type\":\"Label\",\"properties\":{\"FontSize\":15,\"FontTypefaceImport\":\"Ubuntu-Bold.ttf\"}},"
            + "{\"id\":\"Developer{id}\",\"type\":\"Label\",\"properties\":{\"FontSize\":12,\"FontTypefaceImport\":\"Ubuntu-Regular.ttf\"}},"
            + "{\"id\":\"Size{id}\",\"type\":\"Label\",\"properties\":{\"FontSize\":12,\"FontTypefaceImport\":\"Ubuntu-Regular.ttf\","
            + "\"TextColor\":-6381922}}]}]}]},"
            + "{\"id\":\"Space{id}\",\"type\":\"SpaceView\",\"properties\":{\"Height\":6}}]}";

    /**
     * Added to the length of g$links to number the next card; it is also Horizontal_Arrangement2's
     * height.
     */
    static final IntNum ONE = IntNum.make(1);
    /** A row's name is its second field. */
    static final IntNum NAME_FIELD = IntNum.make(2);
    static final IntNum ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
    static final IntNum ALIGN_VERTICAL_MIDDLE = IntNum.make(2);
    static final IntNum FILL_PARENT = IntNum.make(-2);
    /** Screen1's button colour, 2^32 − 66834. */
    static final IntNum BUTTON_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    /**
     * Built like BUTTON_BACKGROUND, as a two-word IntNum whose zero high word keeps the value
     * positive, 2^32 − 1118482; TOOLBAR_COLOR is made the same way.
     */
    static final IntNum LIGHT_GREY = IntNum.make(new int[]{-1118482, 0});
    static final IntNum TOOLBAR_COLOR = IntNum.make(new int[]{-16777216, 0});
    static final IntNum BUTTON_CORNER_RADIUS = IntNum.make(16);
    static final IntNum SEARCH_CORNER_RADIUS = IntNum.make(20);
    /**
     * Used for both horizontal paddings of btn_back and btn_huy.
     */
    static final IntNum TEN = IntNum.make(10);
    static final IntNum BANNER_HEIGHT = IntNum.make(50);
    /**
     * Space1's width, and the height of Space2 and Space3.
     */
    static final IntNum SPACE_SIZE = IntNum.make(8);


    /**
     * Only $define fills these fields, through SlotSet, using the names in the component queue. A
     * field renamed without its symbol stops that component from being stored.
     */
    public HorizontalArrangement Horizontal_Arrangement1;
    public MakeroidCardView btn_back;
    public Label Label_back;
    public MakeroidCardView Card_View1;
    public TextBox Text_Box1;
    public SpaceView Space1;
    public MakeroidCardView btn_huy;
    public Label Label_huy;
    public HorizontalArrangement Horizontal_Arrangement2;
    public SpaceView Space2;
    public VerticalArrangement Vertical_Arrangement1;
    public Label Label_title;
    public SpaceView Space3;
    public VerticalArrangement Banner;
    public Label Label_banner;
    public MakeroidChromeCustomTabs Custom_Tabs1;
    public DynamicComponents DynamicComponents1;
    public ImageLoader ImageLoader1;
    public Spreadsheet Spreadsheet1;
    public RecyclerList RecyclerList1;
    public UnityAds UnityAds1;
    /** Runs this form's procedures by selector. */
    private final search$frame frame;
    /**
     * Queues that run fills outside the REPL. Each add conses onto the front, so they hold the
     * newest entry first, and $define reverses them back to declaration order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Holds each component under its name, the form itself as search, and every event handler
     * under its full event name. A missing name reads as false through lookupInFormEnvironment.
     */
    public Environment form$Mnenvironment;
    /**
     * Receives the globals' values when $define applies their thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for the form's own methods, each made on frame with its selector and
     * packed argument count in the constructor.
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

    /**
     * readResolve swaps the new symbol for the interned one, so two calls with the same name give
     * the same object. Its checked exception is rethrown unchecked, so the static initialisers
     * need no try.
     */
    private static SimpleSymbol symbol(String name) {
        try {
            return (SimpleSymbol) new SimpleSymbol(name).readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Declares the whole screen. Every later call either writes into the environments and queues
     * reset below, or applies at once when the runtime's REPL flag is set.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        // The environments and queues are made before the first global() call, since every
        // declaration below puts into them.
        form$Mnenvironment = Environment.make("search");
        global$Mnvar$Mnenvironment = Environment.make("search-global-vars");
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The last argument is the REPL procedure's argument count: 36873 = 9 | (9 << 12) for
        // p$show_app's nine fields, and 4097 = 1 | (1 << 12) for p$show's one argument. Outside
        // the REPL these thunks run only in $define, after every component exists.
        global($result, SYM_p_show_app, 23, 21, 36873);
        global($result, SYM_p_show_all, 26, 24, 0);
        // A replSelector of 0 marks a plain variable: in the REPL its thunk is applied at once and
        // the result is bound.
        global($result, SYM_g_rows, 27, 0, 0);
        global($result, SYM_g_links, 28, 0, 0);
        global($result, SYM_p_filter, 31, 29, 0);
        global($result, SYM_g_interstitial_ready, 32, 0, 0);
        global($result, SYM_p_show, 35, 33, 4097);
        // A generic handler is only bound: dispatchGenericEvent offers it every card's Click.
        SimpleSymbol anyCardClickName = symbol("any$MakeroidCardView$Click");
        // 8194 = 2 | (2 << 12): the component and the already-handled flag that
        // dispatchGenericEvent puts in front of the event's arguments.
        ModuleMethod anyCardClick = new ModuleMethod(frame, 36, anyCardClickName, 8194);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(anyCardClickName, anyCardClick);
        } else {
            addToFormEnvironment(anyCardClickName, anyCardClick);
        }
        // In the REPL, Title and TitleVisible are set at once. Otherwise they are wrapped in a
        // Promise that $define forces after the globals and before the component thunks.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(screenPropertiesInit(), $result);
        } else {
            addToFormDoAfterCreation(new Promise(new ModuleMethod(frame, 37, null, 0)));
        }
        // The form's own events use its name, search, as the component name.
        event(SYM_search, "BackPressed", 38, 0);
        event(SYM_search, "Initialize", 39, 0);
        // Every container is declared before its children because $define looks up the container
        // in the form environment when it makes a child. The last argument is the REPL init
        // selector; the deferred thunk is the next number, 41 here.
        component($result, SYM_search, HorizontalArrangement.class, SYM_Horizontal_Arrangement1, 40);
        component($result, SYM_Horizontal_Arrangement1, MakeroidCardView.class, SYM_btn_back, 42);
        event(SYM_btn_back, "Click", 44, 0);
        component($result, SYM_btn_back, Label.class, SYM_Label_back, 45);
        component($result, SYM_Horizontal_Arrangement1, MakeroidCardView.class, SYM_Card_View1, 47);
        component($result, SYM_Card_View1, TextBox.class, SYM_Text_Box1, 49);
        event(SYM_Text_Box1, "OnTextChanged", 51, 0);
        component($result, SYM_Horizontal_Arrangement1, SpaceView.class, SYM_Space1, 52);
        component($result, SYM_Horizontal_Arrangement1, MakeroidCardView.class, SYM_btn_huy, 54);
        event(SYM_btn_huy, "Click", 56, 0);
        component($result, SYM_btn_huy, Label.class, SYM_Label_huy, 57);
        component($result, SYM_search, HorizontalArrangement.class, SYM_Horizontal_Arrangement2, 59);
        component($result, SYM_search, SpaceView.class, SYM_Space2, 61);
        component($result, SYM_search, VerticalArrangement.class, SYM_Vertical_Arrangement1, 63);
        component($result, SYM_Vertical_Arrangement1, Label.class, SYM_Label_title, 65);
        component($result, SYM_search, SpaceView.class, SYM_Space3, 67);
        component($result, SYM_search, VerticalArrangement.class, SYM_Banner, 69);
        component($result, SYM_Banner, Label.class, SYM_Label_banner, 71);
        component($result, SYM_search, MakeroidChromeCustomTabs.class, SYM_Custom_Tabs1, 73);
        // 0 means no init thunk: false is queued, and $define skips this component in its property
        // pass.
        component($result, SYM_search, DynamicComponents.class, SYM_DynamicComponents1, 0);
        component($result, SYM_search, ImageLoader.class, SYM_ImageLoader1, 0);
        component($result, SYM_search, Spreadsheet.class, SYM_Spreadsheet1, 75);
        // 12291 = 3 | (3 << 12): the sheet name, the column names and the rows.
        event(SYM_Spreadsheet1, "GotAllRows", 77, 12291);
        // Made last among the visible ones, it still shows inside its area, under Label_title.
        component($result, SYM_Vertical_Arrangement1, RecyclerList.class, SYM_RecyclerList1, 0);
        event(SYM_RecyclerList1, "OnCreateView", 78, 4097);
        // OnCreateView builds a card and OnBindView fills it. Both number the card from the length
        // of g$links, which only showApp grows, so for each item they must run in that order.
        event(SYM_RecyclerList1, "OnBindView", 79, 12291);
        component($result, SYM_search, UnityAds.class, SYM_UnityAds1, 80);
        // These handlers only switch Banner's visibility and g$interstitial_ready; 8194 gives the
        // two failure events their placement and error arguments.
        event(SYM_UnityAds1, "BannerLoaded", 82, 4097);
        event(SYM_UnityAds1, "AdLoaded", 83, 4097);
        event(SYM_UnityAds1, "AdFailedToLoad", 84, 8194);
        event(SYM_UnityAds1, "AdShowFailed", 85, 8194);
        // Called last, after every declaration has been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Defines a global at once in the REPL, else queues its thunk (selector thunkSelector) for
     * $define. In the REPL a global procedure is its REPL version (selector replSelector, of
     * numArgs); a plain global (replSelector 0) is its thunk's value.
     */
    private void global(Consumer $result, SimpleSymbol name, int thunkSelector, int replSelector, int numArgs) throws Throwable {
        // Made in both modes, because the REPL branch may apply it at once.
        ModuleMethod thunk = new ModuleMethod(frame, thunkSelector, null, 0);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The result is written to $result; the no-argument run() sets this consumer to a
            // VoidConsumer, so the written value goes nowhere.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(name,
                    replSelector == 0 ? thunk.apply0() : new ModuleMethod(frame, replSelector, null, numArgs)), $result);
        } else {
            addToGlobalVars(name, thunk);
        }
    }

    /**
     * Adds a component, made by its type's name, at once in the REPL, else queues it for $define;
     * containers come first. Its init thunks are selectors replSelector (REPL) and the next
     * (deferred); 0 means it has none.
     */
    private void component(Consumer $result, SimpleSymbol container, Class<?> javaClass, SimpleSymbol name, int replSelector) throws Throwable {
        // The type is passed as the class's full name; $define builds the component from it with
        // Invoke.make.
        FString type = new FString(javaClass.getName());
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(container, type, name,
                    replSelector == 0 ? Boolean.FALSE : new ModuleMethod(frame, replSelector, null, 0)), $result);
        } else {
            // Queued with the deferred selector replSelector + 1; for example, Card_View1's 47
            // queues 48.
            addToComponents(container, type, name, replSelector == 0 ? Boolean.FALSE : new ModuleMethod(frame, replSelector + 1, null, 0));
        }
    }

    /**
     * Binds the handler of selector selector (of numArgs) under its full event name, such as
     * btn_back$Click, and registers the event.
     */
    private void event(SimpleSymbol component, String eventName, int selector, int numArgs) {
        // For example, Text_Box1 and OnTextChanged give the symbol under which
        // Text_Box1$OnTextChanged is found, and lookupHandler rebuilds the same name when the
        // event fires.
        SimpleSymbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(component.getName(), eventName));
        ModuleMethod handler = new ModuleMethod(frame, selector, handlerName, numArgs);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(handlerName, handler);
            // In the REPL the form already exists, so the event is registered with the dispatcher
            // at once; otherwise $define registers the queued pair.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, component.getName(), eventName);
        } else {
            addToFormEnvironment(handlerName, handler);
            // Queued as a (component . event) pair, and $define reads both halves back with
            // toString.
            addToEvents(component, symbol(eventName));
        }
    }

    static Object nullValueInit() {
        return null;
    }

    /** p$show_app, REPL version. */
    static Object showAppRepl(Object id, Object name, Object developer, Object image, Object size, Object version,
            Object description, Object link, Object category) throws Throwable {
        return showApp(id, name, developer, image, size, version, description, link, category);
    }

    static Object showAppProcedure() {
        return showAppProcedure;
    }

    /**
     * p$show_app: fills the card that OnCreateView has just built, whose number is one more than
     * the links kept, from one row's fields, and keeps the row's link as that card's.
     */
    static Object showApp(Object id, Object name, Object developer, Object image, Object size, Object version,
            Object description, Object link, Object category) throws Throwable {
        // Computed before the link is added, so it equals the number OnCreateView just gave the
        // card. With three links kept both give 4, and the add below makes the count 4, so the
        // next card is 5.
        Object number = nextCardNumber();
        // The picture goes into this card's image part, for example Image4, found by its number
        // through cardPart.
        runtime.callComponentMethod(SYM_ImageLoader1, symbol("LoadImage"), LList.list2(cardPart("Image", number), image), LOAD_IMAGE_SRC);
        runtime.setAndCoercePropertyAndCheck$Ex(cardPart("Name", number), SYM_Label, SYM_Text, name, SYM_text);
        runtime.setAndCoercePropertyAndCheck$Ex(cardPart("Developer", number), SYM_Label, SYM_Text, developer, SYM_text);
        // For example, size "12 MB" and version "1.2" give "12 MB · v1.2".
        runtime.setAndCoercePropertyAndCheck$Ex(cardPart("Size", number), SYM_Label, SYM_Text,
                runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(size, " · v", version), JOIN3_SRC, "join"), SYM_text);
        // This add ties card n to g$links[n], which the card Click handler reads. The list is
        // changed in place, so the global needs no rebinding.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(lookupGlobal(SYM_g_links), link), ADD_SRC,
                "add items to list");
    }

    /** A global's value, or the null value if it is unbound. */
    static Object lookupGlobal(SimpleSymbol name) throws Throwable {
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /** The number of the card being built: one more than the links kept. */
    static Object nextCardNumber() throws Throwable {
        // With g$links empty this gives 0 + 1 = 1, so the first card is 1, matching the index from
        // 1 used by select list item on click.
        return runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                LList.list1(lookupGlobal(SYM_g_links)), LIST_SRC,
                "length of list"), ONE), ADD_NUMBERS_SRC, "+");
    }

    /** The component of card number's template with the id part followed by the number. */
    static Object cardPart(String part, Object number) throws Throwable {
        // Joins part and number, for example Name and 4 into Name4, and asks DynamicComponents1
        // for the component made under that id from the card template.
        return runtime.callComponentMethod(SYM_DynamicComponents1, symbol("GetComponent"),
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(part, number), TEXT2_SRC, "join")), TEXT_SRC);
    }

    /** p$show_all, REPL version. */
    static Object showAllRepl() throws Throwable {
        return showAll();
    }

    static Object showAllProcedure() {
        return showAllProcedure;
    }

    /** p$show_all: shows every row. */
    static Object showAll() throws Throwable {
        // Calls p$show through its global binding, passing the whole of g$rows unfiltered.
        return Scheme.applyToArgs.apply2(lookupGlobal(SYM_p_show),
                lookupGlobal(SYM_g_rows));
    }

    /** g$rows, empty until the sheet answers. */
    static Object rowsInit() throws Throwable {
        // Each call makes a new empty YAIL list, so g$rows and g$links start as separate lists
        // even though linksInit reuses this method.
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /** g$links, empty until a card is built. */
    static Object linksInit() throws Throwable {
        return rowsInit();
    }

    /** p$filter, REPL version. */
    static Object filterRepl() throws Throwable {
        return filter();
    }

    static Object filterProcedure() {
        return filterProcedure;
    }

    /** p$filter: shows the rows whose name contains Text_Box1's text, both in lower case. */
    static Object filter() throws Throwable {
        // Text_Box1's text is lowered once, and each row's name is lowered in turn, so typing
        // "Cal" matches both "Calculator" and "my calendar".
        Object text = runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase,
                LList.list1(runtime.get$Mnproperty.apply2(SYM_Text_Box1, SYM_Text)), TEXT_SRC, "downcase");
        // Matches go into a new list, so g$rows stays whole for the next search.
        Object found = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        // Before GotAllRows, g$rows is the empty list from rowsInit, so nothing matches.
        for (Object row : (List<?>) lookupGlobal(SYM_g_rows)) {
            // NAME_FIELD picks the row's second field, the same one OnBindView passes to showApp
            // as name.
            Object name = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(row, NAME_FIELD), GET_ITEM_SRC, "select list item");
            // contains gives false or a true value. The empty text is inside every name, so an
            // empty box keeps every row.
            if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase,
                    LList.list1(name), TEXT_SRC, "downcase"), text), TEXT2_SRC, "contains") != Boolean.FALSE) {
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(found, row), ADD_SRC, "add items to list");
            }
        }
        // p$show replaces RecyclerList1's items with the matches, even when there are none.
        return Scheme.applyToArgs.apply2(lookupGlobal(SYM_p_show), found);
    }

    /** g$interstitial_ready, false until an interstitial has loaded. */
    static Object interstitialReadyInit() {
        return Boolean.FALSE;
    }

    /** p$show, REPL version. */
    static Object showRepl(Object rows) throws Throwable {
        return show(rows);
    }

    static Object showProcedure() {
        return showProcedure;
    }

    /** p$show: RecyclerList1 rebuilds its items from the rows. */
    static Object show(Object rows) {
        // rows is coerced to a list as it is set.
        return runtime.setAndCoerceProperty$Ex(SYM_RecyclerList1, symbol("Items"), rows, SYM_list);
    }

    /**
     * A card's Click, after btn_back's or btn_huy's own handler if it has one: an item card (none
     * handled it) shows a loaded interstitial, which that uses up, then opens its row's link.
     */
    public Object any$MakeroidCardView$Click(Object component, Object notAlreadyHandled) throws Throwable {
        runtime.setThisForm();
        // False means a specific Click handler already ran for this card, as for btn_back or
        // btn_huy, so this handler returns no values and does nothing more.
        if (notAlreadyHandled == Boolean.FALSE) {
            return Values.empty;
        }
        // The flag is cleared right after ShowAd, so one loaded interstitial is shown at most
        // once; only AdLoaded sets it again.
        if (lookupGlobal(SYM_g_interstitial_ready) != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_UnityAds1, symbol("ShowAd"), LList.list1("interstitial"), TEXT_SRC);
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_interstitial_ready, Boolean.FALSE);
        }
        // GetId gives the id the card was made under, its number n, and select list item reads
        // g$links at n. For example, the third card built opens the third link kept.
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, symbol("Url"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(lookupGlobal(SYM_g_links),
                        runtime.callComponentMethod(SYM_DynamicComponents1, symbol("GetId"), LList.list1(component), COMPONENT_SRC)),
                GET_ITEM_SRC, "select list item"), SYM_text);
        // The tab opens in the same handler that called ShowAd, without waiting for the ad.
        return runtime.callComponentMethod(SYM_Custom_Tabs1, symbol("OpenCustomTab"), LList.Empty, LList.Empty);
    }

    /**
     * Called directly in the REPL; otherwise it is forced from the after-creation queue.
     */
    static Object screenPropertiesInit() {
        runtime.setAndCoerceProperty$Ex(SYM_search, symbol("Title"), "search", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_search, symbol("TitleVisible"), Boolean.FALSE, SYM_boolean);
    }

    public Object search$BackPressed() throws Throwable {
        runtime.setThisForm();
        // close screen ends this screen; btn_back's Click does the same.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    public Object search$Initialize() {
        runtime.setThisForm();
        // Asks for every row of the Category sheet. The answer arrives later in
        // Spreadsheet1$GotAllRows, so the list stays empty until then.
        runtime.callComponentMethod(SYM_Spreadsheet1, symbol("GetAllRows"), LList.list1("Category"), TEXT_SRC);
        // The banner and interstitial loads start together here; their results arrive as the
        // UnityAds1 events below.
        runtime.callComponentMethod(SYM_UnityAds1, symbol("LoadBanner"), LList.list1("banner"), TEXT_SRC);
        return runtime.callComponentMethod(SYM_UnityAds1, symbol("LoadAd"), LList.list1("interstitial"), TEXT_SRC);
    }

    /** The deferred init thunk of each component runs its REPL twin. */
    static Object horizontalArrangement1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement1DeferredInit() {
        return horizontalArrangement1ReplInit();
    }

    static Object btnBackReplInit() {
        return buttonInit(SYM_btn_back);
    }

    static Object btnBackDeferredInit() {
        return btnBackReplInit();
    }

    public Object btn_back$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /** Screen1's button style, for btn_back and btn_huy. */
    static Object buttonInit(SimpleSymbol button) {
        runtime.setAndCoerceProperty$Ex(button, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_BackgroundColor, BUTTON_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_ContentPaddingLeft, TEN, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, symbol("ContentPaddingRight"), TEN, SYM_number);
        runtime.setAndCoerceProperty$Ex(button, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        return runtime.setAndCoerceProperty$Ex(button, symbol("FullClickable"), Boolean.TRUE, SYM_boolean);
    }

    /**
     * Sets the bold font before the text; used by the back, cancel and title labels.
     */
    static Object labelInit(SimpleSymbol label, String text) {
        runtime.setAndCoerceProperty$Ex(label, symbol("FontTypefaceImport"), "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(label, SYM_Text, text, SYM_text);
    }

    static Object labelBackReplInit() {
        return labelInit(SYM_Label_back, "Back");
    }

    static Object labelBackDeferredInit() {
        return labelBackReplInit();
    }

    static Object cardView1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_CornerRadius, SEARCH_CORNER_RADIUS, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object cardView1DeferredInit() {
        return cardView1ReplInit();
    }

    static Object textBox1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Text_Box1, symbol("Hint"), "Search apps", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Text_Box1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object textBox1DeferredInit() {
        return textBox1ReplInit();
    }

    public Object Text_Box1$OnTextChanged() throws Throwable {
        runtime.setThisForm();
        // Every keystroke filters all of g$rows again from scratch, so the result never depends on
        // the previous search.
        return Scheme.applyToArgs.apply1(lookupGlobal(SYM_p_filter));
    }

    static Object space1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space1, SYM_Width, SPACE_SIZE, SYM_number);
    }

    static Object space1DeferredInit() {
        return space1ReplInit();
    }

    static Object btnHuyReplInit() {
        return buttonInit(SYM_btn_huy);
    }

    static Object btnHuyDeferredInit() {
        return btnHuyReplInit();
    }

    /** Emptying the text fires OnTextChanged, and every name contains the empty text. */
    public Object btn_huy$Click() {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_Text_Box1, SYM_Text, "", SYM_text);
    }

    static Object labelHuyReplInit() {
        return labelInit(SYM_Label_huy, "Cancel");
    }

    static Object labelHuyDeferredInit() {
        return labelHuyReplInit();
    }

    /** A thin line under the top bar. */
    static Object horizontalArrangement2ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_BackgroundColor, LIGHT_GREY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement2DeferredInit() {
        return horizontalArrangement2ReplInit();
    }

    static Object space2ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space2, SYM_Height, SPACE_SIZE, SYM_number);
    }

    static Object space2DeferredInit() {
        return space2ReplInit();
    }

    /** The list's area takes the room that the top bar and the banner leave. */
    static Object verticalArrangement1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object verticalArrangement1DeferredInit() {
        return verticalArrangement1ReplInit();
    }

    static Object labelTitleReplInit() {
        return labelInit(SYM_Label_title, "Apps");
    }

    static Object labelTitleDeferredInit() {
        return labelTitleReplInit();
    }

    static Object space3ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space3, SYM_Height, SPACE_SIZE, SYM_number);
    }

    static Object space3DeferredInit() {
        return space3ReplInit();
    }

    /** The banner's area, hidden until a banner has loaded. */
    static Object bannerReplInit() {
        // Banner keeps its size and grey background while hidden, so it takes room only once
        // BannerLoaded makes it visible.
        runtime.setAndCoerceProperty$Ex(SYM_Banner, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Banner, SYM_BackgroundColor, LIGHT_GREY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Banner, SYM_Height, BANNER_HEIGHT, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Banner, SYM_Width, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Banner, SYM_Visible, Boolean.FALSE, SYM_boolean);
    }

    static Object bannerDeferredInit() {
        return bannerReplInit();
    }

    static Object labelBannerReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Label_banner, SYM_Text, "Ad", SYM_text);
    }

    static Object labelBannerDeferredInit() {
        return labelBannerReplInit();
    }

    static Object customTabs1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, symbol("ToolbarColor"), TOOLBAR_COLOR, SYM_number);
    }

    static Object customTabs1DeferredInit() {
        return customTabs1ReplInit();
    }

    static Object spreadsheet1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Spreadsheet1, symbol("SpreadsheetID"), "YOUR_SPREADSHEET_ID", SYM_text);
    }

    static Object spreadsheet1DeferredInit() {
        return spreadsheet1ReplInit();
    }

    /** Keeps the rows and shows them all. */
    public Object Spreadsheet1$GotAllRows(Object sheetName, Object columnNames, Object rows) throws Throwable {
        runtime.setThisForm();
        // Rebinding g$rows replaces any earlier rows; filter reads this global on every keystroke.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_rows, rows);
        // Shows every row, whatever is already typed in Text_Box1.
        return Scheme.applyToArgs.apply1(lookupGlobal(SYM_p_show_all));
    }

    /** Builds an item card, numbered one more than the links kept, inside root. */
    public Object RecyclerList1$OnCreateView(Object root) throws Throwable {
        runtime.setThisForm();
        // The values list gives the template's one key, id, its value: with two links kept, the
        // card and its parts are made as 3, Row3, Image3, Name3 and so on inside root.
        return runtime.callComponentMethod(SYM_DynamicComponents1, symbol("Schema"), LList.list3(root, CARD_TEMPLATE,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(nextCardNumber()), ANY_SRC, "make a list")), SCHEMA_SRC);
    }

    /** Fills the card just built from the item, a row: p$show_app gets its nine fields. */
    public Object RecyclerList1$OnBindView(Object root, Object position, Object item) throws Throwable {
        runtime.setThisForm();
        // Slot 0 is the procedure and slots 1 to 9 are the row's first nine fields in order: id,
        // name, developer, image, size, version, description, link, category. root and position go
        // unused, and the card is found by number instead.
        Object[] call = new Object[10];
        call[0] = lookupGlobal(SYM_p_show_app);
        for (int field = 1; field <= 9; field++) {
            call[field] = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item, IntNum.make(field)), GET_ITEM_SRC,
                    "select list item");
        }
        return Scheme.applyToArgs.applyN(call);
    }

    static Object unityAds1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_UnityAds1, symbol("GameId"), "YOUR_GAME_ID", SYM_text);
    }

    static Object unityAds1DeferredInit() {
        return unityAds1ReplInit();
    }

    public Object UnityAds1$BannerLoaded(Object placementId) {
        runtime.setThisForm();
        // Banner starts hidden, so the ad area shows only once a banner has loaded.
        return runtime.setAndCoerceProperty$Ex(SYM_Banner, SYM_Visible, Boolean.TRUE, SYM_boolean);
    }

    public Object UnityAds1$AdLoaded(Object placementId) {
        runtime.setThisForm();
        // Read on each card click; addGlobalVarToCurrentFormEnvironment rebinds the global rather
        // than changing a shared object.
        return runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_interstitial_ready, Boolean.TRUE);
    }

    public Object UnityAds1$AdFailedToLoad(Object placementId, Object error) {
        runtime.setThisForm();
        // After either failure, card clicks open links with no ad until AdLoaded fires again.
        return runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_interstitial_ready, Boolean.FALSE);
    }

    public Object UnityAds1$AdShowFailed(Object placementId, Object error) {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_interstitial_ready, Boolean.FALSE);
    }

    public String getSimpleName(Object object) {
        // Gives, for example, MakeroidCardView, which dispatchGenericEvent puts into the generic
        // handler's name.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // Gives default$Mnvalue while form$Mnenvironment is still null, before run has made it.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // False is the no-binding mark that dispatchGenericEvent tests for.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Each entry is a (component . event) pair, consed onto the front.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Each entry is (container type name thunk), which $define reads with car, cadr, caddr and
        // cadddr.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Each entry is (name thunk); $define applies the thunk and binds the result.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define forces each entry, oldest first, after the globals are bound.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as null, not as text.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is reached through Kawa's named-part lookup, so any object with that
            // method works. A YailRuntimeError titles the alert with its own error type, and
            // anything else is titled Runtime Error.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symbol("getMessage")));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        // A name missing from the environment is no component of this form, so its delegation is
        // dropped and the dispatcher stops offering that event here.
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // The bound object must be this very component; another object with the same name gets
        // false.
        if (lookupInFormEnvironment(componentSymbol) != component) {
            return false;
        }
        // For example, btn_huy and Click find btn_huy$Click, and the event's argument array
        // becomes a Scheme list for apply.
        return apply(component, eventName, lookupHandler(componentName, eventName), LList.makeList(args, 0));
    }

    /** Runs any$MakeroidCardView$Click for a card; no other generic handler is bound. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For example, a card's Click looks up any$MakeroidCardView$Click; any other type or event
        // finds false, and nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName})));
        if (handler != Boolean.FALSE) {
            // The handler receives the component and the handled flag as a Boolean ahead of the
            // event's own arguments, matching the two parameters of any$MakeroidCardView$Click.
            apply(component, eventName, handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        }
    }

    /** Runs a handler; a failure is reported as Screen1 does, and gives false. */
    private boolean apply(Component component, String eventName, Object handler, LList args) {
        try {
            // Returns true once the handler finishes; the handler's own value is dropped.
            Scheme.apply.apply2(handler, args);
            return true;
        } catch (StopBlocksExecution e) {
            // StopBlocksExecution ends a handler early and is not reported.
            return false;
        } catch (PermissionException e) {
            e.printStackTrace();
            // Only the form's own PermissionNeeded event takes the alert path; every other event
            // raises the form's PermissionDenied with the permission that was missing.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(e);
            } else {
                PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
            return false;
        } catch (Throwable e) {
            androidLogForm(e.getMessage());
            e.printStackTrace();
            // Any other failure is logged, printed and shown as an alert, and the event reports
            // false.
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // A null name is passed on as null rather than as text.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run, which builds Scheme lists and
            // procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is shown as an alert, and creation goes on with whatever
                // was queued; any other Throwable reaches the outer catch and is rethrown.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Bound after run because run made a new environment; the screen's direct children
            // find their container through this binding.
            addToFormEnvironment(SYM_search, this);
            // Registers every event that run queued, so the dispatcher hands it to this form.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = ((Pair) o).getCdr()) {
                Object event$Mninfo = ((Pair) o).getCar();
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event$Mninfo).toString(), lists.cdr.apply1(event$Mninfo).toString());
            }
            try {
                // Reversed once and reused by the three component passes below, all in declaration
                // order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued last, so after reversal it is created after the screen's own globals.
                addToGlobalVars(symbol("*the-null-value*"), new ModuleMethod(frame, 19, null, 0));
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Invoke.make builds the component from its type name with the container as
                    // argument; the container must already be in the form environment, which
                    // declaration order ensures.
                    Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo),
                            lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo)));
                    // SlotSet stores the component in the public field of the same name, and the
                    // next line binds it for lookup by symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                // Globals are created only after all components exist, so their thunks may read
                // components.
                for (Object o = lists.reverse(global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object var$Mnval = ((Pair) o).getCar();
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
                }
                // Forces the screen-property Promise, after the globals and before any component
                // thunk.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    misc.force(((Pair) o).getCar());
                }
                // Property thunks run only after every component exists and every global is bound;
                // false means the component has no thunk.
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object init$Mnthunk = lists.cadddr.apply1(((Pair) o).getCar());
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Initialize goes out last, component by component in declaration order.
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) o).getCar())));
                }
            } catch (YailRuntimeError ye) {
                // Stops the remaining passes and shows the error as an alert.
                processException(ye);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public search() {
        // Registers the module with Kawa and links frame back to this form before any ModuleMethod
        // is made, since every one of them dispatches through frame.
        ModuleInfo.register(this);
        (frame = new search$frame()).$main = this;
        // The argument counts are packed as min | (max << 12), as in Screen1; 36873 is exactly nine.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 3, "get-simple-name", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 4, "android-log-form", 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "add-to-form-environment", 8194);
        // 8193 = 1 | (2 << 12): one or two arguments, matching both lookupInFormEnvironment
        // overloads.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "lookup-in-form-environment", 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 8, "is-bound-in-form-environment", 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 9, "add-to-global-var-environment", 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 10, "add-to-events", 8194);
        // 16388 = 4 | (4 << 12): exactly four arguments, as with the two dispatch methods.
        add$Mnto$Mncomponents = new ModuleMethod(frame, 11, "add-to-components", 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 12, "add-to-global-vars", 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 13, "add-to-form-do-after-creation", 4097);
        send$Mnerror = new ModuleMethod(frame, 14, "send-error", 4097);
        process$Mnexception = new ModuleMethod(frame, 15, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 16, "dispatchEvent", 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 17, "dispatchGenericEvent", 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 18, "lookup-handler", 8194);
        $define = new ModuleMethod(frame, 20, "$define", 0);
        // The static procedure fields are reassigned on every construction. Their selectors 22,
        // 25, 30 and 34 sit between the REPL and thunk selectors that run declares for the same
        // globals.
        showAppProcedure = new ModuleMethod(frame, 22, null, 36873);
        showAllProcedure = new ModuleMethod(frame, 25, null, 0);
        filterProcedure = new ModuleMethod(frame, 30, null, 0);
        showProcedure = new ModuleMethod(frame, 34, null, 4097);
    }

    @Override
    public void run() {
        // While run($ctx) works, output goes to a VoidConsumer, so what the REPL branches write is
        // dropped; runCleanup receives the saved consumer and any failure.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
