/*
 * Builds a screen from queued definitions and then drives it through three events. The constructor
 * binds each static ModuleMethod to one music$frame by selector, so it must come before $define,
 * whose call to run reads those fields. $define then registers the queued events, creates the
 * components in declared order, evaluates the global thunks, forces the after-creation promises,
 * runs each component's init thunk and calls Initialize on each. At runtime music$Initialize asks
 * the sheet for its rows, Spreadsheet1$GotAllRows fills the parallel lists and calls p$showList,
 * and Text_Box1$OnTextChanged calls p$showList again over the same lists.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.imageloader.ImageLoader;
import com.yusufcihan.DynamicComponents.DynamicComponents;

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
 * The screen music, which home opens: a search box, the number of songs shown, and one card per
 * song of the sheet music (name, artist, picture), built by DynamicComponents1 from the template in
 * music$frame0. Typing in the box shows again only the songs whose name holds the text. Compiled as
 * Screen1 is: run queues the definitions, or applies them at once in the REPL, and $define replays
 * the queues.
 */
public class music extends Form implements Runnable {
    /**
     * Null while run is executing; $define sets it to this form only after run returns.
     */
    public static music music;

    /**
     * Each is reassigned by the constructor to a new ModuleMethod on that instance's frame, so the
     * last music built owns them all; they stay null until a constructor runs.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod countThunk = null;
    static ModuleMethod emptyListThunk = null;
    static ModuleMethod showListProcedure = null;
    static ModuleMethod songProcedure = null;
    static ModuleMethod showListThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod textBox1ReplThunk = null;
    static ModuleMethod textBox1DeferredThunk = null;
    static ModuleMethod scrollArrangementReplThunk = null;
    static ModuleMethod scrollArrangementDeferredThunk = null;
    static ModuleMethod spreadsheet1ReplThunk = null;
    static ModuleMethod spreadsheet1DeferredThunk = null;
    static ModuleMethod rowProcedure = null;

    /**
     * The source name attached to every position list below, so runtime errors point into this
     * screen's source.
     */
    private static final String SOURCE_FILE = "/tmp/youngandroidproject/../src/io/zaldatec/appmaker/VXPstore/music.yail";

    static final SimpleSymbol SYM_any = symbol("any");
    static final SimpleSymbol SYM_number = symbol("number");
    static final SimpleSymbol SYM_boolean = symbol("boolean");
    static final SimpleSymbol SYM_list = symbol("list");
    static final SimpleSymbol SYM_component = symbol("component");
    static final SimpleSymbol SYM_getMessage = symbol("getMessage");
    /**
     * $define binds this global last, to the null that nullValueInit returns.
     */
    static final SimpleSymbol SYM_the_null_value = symbol("*the-null-value*");
    static final SimpleSymbol SYM_music = symbol("music");
    static final SimpleSymbol SYM_Title = symbol("Title");
    static final SimpleSymbol SYM_TitleVisible = symbol("TitleVisible");
    static final SimpleSymbol SYM_Initialize = symbol("Initialize");
    static final SimpleSymbol SYM_music_Initialize = symbol("music$Initialize");
    static final SimpleSymbol SYM_Hint = symbol("Hint");
    static final SimpleSymbol SYM_Width = symbol("Width");
    static final SimpleSymbol SYM_Height = symbol("Height");
    static final SimpleSymbol SYM_OnTextChanged = symbol("OnTextChanged");
    static final SimpleSymbol SYM_Text_Box1_OnTextChanged = symbol("Text_Box1$OnTextChanged");
    static final SimpleSymbol SYM_Label_count = symbol("Label_count");
    static final SimpleSymbol SYM_Spreadsheet1 = symbol("Spreadsheet1");
    static final SimpleSymbol SYM_SpreadsheetID = symbol("SpreadsheetID");
    static final SimpleSymbol SYM_GetAllRows = symbol("GetAllRows");
    static final SimpleSymbol SYM_GotAllRows = symbol("GotAllRows");
    static final SimpleSymbol SYM_Spreadsheet1_GotAllRows = symbol("Spreadsheet1$GotAllRows");
    static final SimpleSymbol SYM_RemoveAll = symbol("RemoveAll");
    /** The global procedure that shows the cards; GotAllRows and Text_Box1$OnTextChanged run it. */
    static final SimpleSymbol SYM_p_showList = symbol("p$showList");
    /**
     * Class names that $define hands to Invoke.make to build each queued component inside its
     * container.
     */
    static final FString TEXT_BOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
    static final FString LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
    static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    static final FString SPREADSHEET_TYPE = new FString("com.google.appinventor.components.runtime.Spreadsheet");
    static final FString IMAGE_LOADER_TYPE = new FString("com.imageloader.ImageLoader");
    static final FString DYNAMIC_COMPONENTS_TYPE = new FString("com.yusufcihan.DynamicComponents.DynamicComponents");
    /**
     * ZERO is the starting song count; TWO and THREE, with ONE below, are the 1-based positions of
     * artist and image in a row.
     */
    static final IntNum ZERO = IntNum.make(0);
    static final IntNum TWO = IntNum.make(2);
    static final IntNum THREE = IntNum.make(3);
    /**
     * Given as Width or Height to fill the parent: the text box width and both sides of the scroll
     * arrangement.
     */
    static final IntNum FILL_PARENT = IntNum.make(-2);

    /**
     * The constants that music$frame0 reads. SYM_text is also the coercion type text of this
     * class's own setters; SYM_$item and SYM_$text name the variables in unbound-variable errors.
     */
    static final SimpleSymbol SYM_DynamicComponents1 = symbol("DynamicComponents1");
    static final SimpleSymbol SYM_$item = symbol("$item");
    static final SimpleSymbol SYM_g_count = symbol("g$count");
    static final SimpleSymbol SYM_g_names = symbol("g$names");
    static final SimpleSymbol SYM_g_images = symbol("g$images");
    static final SimpleSymbol SYM_g_artists = symbol("g$artists");
    static final IntNum ONE = IntNum.make(1);
    static final SimpleSymbol SYM_text = symbol("text");
    static final SimpleSymbol SYM_Vertical_Scroll_Arrangement1 = symbol("Vertical_Scroll_Arrangement1");
    /** The most characters of a name that a card shows. */
    static final IntNum NAME_MAX_LENGTH = IntNum.make(20);
    /** The most characters of an artist that a card shows. */
    static final IntNum ARTIST_MAX_LENGTH = IntNum.make(15);
    static final SimpleSymbol SYM_Text = symbol("Text");
    static final SimpleSymbol SYM_Text_Box1 = symbol("Text_Box1");
    static final SimpleSymbol SYM_Schema = symbol("Schema");
    static final SimpleSymbol SYM_ImageLoader1 = symbol("ImageLoader1");
    static final SimpleSymbol SYM_LoadImage = symbol("LoadImage");
    static final SimpleSymbol SYM_GetComponent = symbol("GetComponent");
    static final SimpleSymbol SYM_Label = symbol("Label");
    static final SimpleSymbol SYM_$text = symbol("$text");
    /**
     * Type lists with source positions for error reports, one type per argument of the call each
     * describes: SCHEMA_SRC (component text list) for Schema, NAME_SEGMENT_SRC (text number number)
     * for segment.
     */
    static final PairWithPosition UPCASE_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 167956);
    static final PairWithPosition UPPER_CONTAINS_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 172058), SOURCE_FILE, 172052);
    static final PairWithPosition UPPER_EQUAL_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 176154), SOURCE_FILE, 176148);
    static final PairWithPosition DOWNCASE_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 180244);
    static final PairWithPosition LOWER_CONTAINS_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 184346), SOURCE_FILE, 184340);
    static final PairWithPosition LOWER_EQUAL_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 188442), SOURCE_FILE, 188436);
    static final PairWithPosition ID_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 192538), SOURCE_FILE, 192532);
    static final PairWithPosition NAME_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 196634), SOURCE_FILE, 196628);
    static final PairWithPosition NAME_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 200730), SOURCE_FILE, 200724);
    static final PairWithPosition ARTIST_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 204826), SOURCE_FILE, 204820);
    static final PairWithPosition ARTIST_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 208922), SOURCE_FILE, 208916);
    static final PairWithPosition CARD_VALUES_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_any, PairWithPosition.make(SYM_any, PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 213030), SOURCE_FILE, 213024), SOURCE_FILE, 213018), SOURCE_FILE, 213012);
    static final PairWithPosition SCHEMA_SRC = PairWithPosition.make(SYM_component,
            PairWithPosition.make(SYM_text, PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 217120), SOURCE_FILE, 217114), SOURCE_FILE, 217108);
    static final PairWithPosition IMAGE_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 221210), SOURCE_FILE, 221204);
    static final PairWithPosition IMAGE_ID_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 225306), SOURCE_FILE, 225300);
    static final PairWithPosition IMAGE_LOOKUP_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 229396);
    static final PairWithPosition PICTURE_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 233498), SOURCE_FILE, 233492);
    static final PairWithPosition PICTURE_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 237594), SOURCE_FILE, 237588);
    static final PairWithPosition LOAD_IMAGE_SRC = PairWithPosition.make(SYM_component,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 241690), SOURCE_FILE, 241684);
    static final PairWithPosition NAME_TEXT_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 245786), SOURCE_FILE, 245780);
    static final PairWithPosition NAME_TEXT_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 249882), SOURCE_FILE, 249876);
    static final PairWithPosition NAME_LABEL_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 253978), SOURCE_FILE, 253972);
    static final PairWithPosition NAME_LABEL_ID_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 258074), SOURCE_FILE, 258068);
    static final PairWithPosition NAME_LABEL_LOOKUP_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 262164);
    static final PairWithPosition NAME_LENGTH_TEST_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 266260);
    static final PairWithPosition NAME_CAP_TEST_SRC = PairWithPosition.make(SYM_number,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 270362), SOURCE_FILE, 270356);
    static final PairWithPosition NAME_LENGTH_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 274452);
    static final PairWithPosition NAME_SEGMENT_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 278560), SOURCE_FILE, 278554), SOURCE_FILE, 278548);
    static final PairWithPosition ARTIST_TEXT_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 282650), SOURCE_FILE, 282644);
    static final PairWithPosition ARTIST_TEXT_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 286746), SOURCE_FILE, 286740);
    static final PairWithPosition ARTIST_LABEL_INDEX_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_list, LList.Empty, SOURCE_FILE, 290842), SOURCE_FILE, 290836);
    static final PairWithPosition ARTIST_LABEL_ID_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 294938), SOURCE_FILE, 294932);
    static final PairWithPosition ARTIST_LABEL_LOOKUP_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 299028);
    static final PairWithPosition ARTIST_LENGTH_TEST_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 303124);
    static final PairWithPosition ARTIST_CAP_TEST_SRC = PairWithPosition.make(SYM_number,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 307226), SOURCE_FILE, 307220);
    static final PairWithPosition ARTIST_LENGTH_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 311316);
    static final PairWithPosition ARTIST_SEGMENT_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 315424), SOURCE_FILE, 315418), SOURCE_FILE, 315412);
    static final PairWithPosition COUNT_ADD_SRC = PairWithPosition.make(SYM_number,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 319514), SOURCE_FILE, 319508);
    /**
     * GetAllRows takes one text argument, the sheet name music.
     */
    static final PairWithPosition GET_ALL_ROWS_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 323604);
    /** (list number) for taking a field of a row. */
    static final PairWithPosition ROW_ITEM_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_number, LList.Empty, SOURCE_FILE, 327706), SOURCE_FILE, 327700);
    /** (list any) for adding a field to one of the three lists. */
    static final PairWithPosition ADD_ITEMS_SRC = PairWithPosition.make(SYM_list,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 331802), SOURCE_FILE, 331796);
    /**
     * join takes two texts: "Songs: " and the count.
     */
    static final PairWithPosition COUNT_JOIN_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 335898), SOURCE_FILE, 335892);

    /**
     * Each component field starts null in run and is filled by $define through SlotSet using the
     * component's name, so a field must keep exactly the name of its component symbol.
     */
    public Boolean $Stdebug$Mnform$St;
    public DynamicComponents DynamicComponents1;
    public ImageLoader ImageLoader1;
    public Label Label_count;
    public Spreadsheet Spreadsheet1;
    public TextBox Text_Box1;
    public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
    /**
     * Queues filled by the addTo methods, newest first, when not in the REPL; $define reverses the
     * component, global and after-creation queues to get declaration order, and walks the events
     * queue as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Named with their full event names, the same symbols run binds them under, so lookupHandler
     * finds them.
     */
    public final ModuleMethod music$Initialize;
    public final ModuleMethod Text_Box1$OnTextChanged;
    public final ModuleMethod Spreadsheet1$GotAllRows;

    private static SimpleSymbol symbol(String name) {
        try {
            // readResolve gives back the symbol Kawa keeps for this name; because it is declared
            // to throw, any failure leaves unchecked through rethrow.
            return (SimpleSymbol) new SimpleSymbol(name).readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Every definition is either applied at once when the runtime says this is the REPL, writing
     * its result to the caller's consumer, or queued for $define; the order of the queue calls
     * here is the order $define later replays.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named music and the global one music-global-vars; both are made
        // new on each run.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_music));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SYM_music), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        music = null;
        form$Mnname$Mnsymbol = SYM_music;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // g$count starts at 0; showList also rebinds it to 0 on every redraw.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_count, ZERO), $result);
        } else {
            addToGlobalVars(SYM_g_count, countThunk);
        }
        // The three lists stay parallel: GotAllRows adds one field of each row to each.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_names, emptyListInit()), $result);
        } else {
            addToGlobalVars(SYM_g_names, emptyListThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_images, emptyListInit()), $result);
        } else {
            addToGlobalVars(SYM_g_images, emptyListThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_artists, emptyListInit()), $result);
        } else {
            addToGlobalVars(SYM_g_artists, emptyListThunk);
        }
        // Outside the REPL a thunk is queued, because $define applies each queued value to get it;
        // showListThunk returns the procedure itself, so p$showList ends up bound to the procedure
        // and not to a result of calling it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_p_showList, showListProcedure), $result);
        } else {
            addToGlobalVars(SYM_p_showList, showListThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_music, SYM_Title, "music", SYM_text);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_music, SYM_TitleVisible, Boolean.FALSE, SYM_boolean), $result);
        } else {
            // Queued as a Promise so that $define forces it only after every global variable has
            // its value.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers go into the form environment, where lookupHandler finds them by full event
            // name.
            runtime.addToCurrentFormEnvironment(SYM_music_Initialize, music$Initialize);
        } else {
            addToFormEnvironment(SYM_music_Initialize, music$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "music", "Initialize");
        } else {
            addToEvents(SYM_music, SYM_Initialize);
        }
        Text_Box1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_music, TEXT_BOX_TYPE, SYM_Text_Box1, textBox1ReplThunk), $result);
        } else {
            addToComponents(SYM_music, TEXT_BOX_TYPE, SYM_Text_Box1, textBox1DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_Text_Box1_OnTextChanged, Text_Box1$OnTextChanged);
        } else {
            addToFormEnvironment(SYM_Text_Box1_OnTextChanged, Text_Box1$OnTextChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Text_Box1", "OnTextChanged");
        } else {
            addToEvents(SYM_Text_Box1, SYM_OnTextChanged);
        }
        Label_count = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE as the init thunk means no setup; $define skips it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_music, LABEL_TYPE, SYM_Label_count, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_music, LABEL_TYPE, SYM_Label_count, Boolean.FALSE);
        }
        Vertical_Scroll_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_music, VERTICAL_SCROLL_ARRANGEMENT_TYPE, SYM_Vertical_Scroll_Arrangement1, scrollArrangementReplThunk), $result);
        } else {
            addToComponents(SYM_music, VERTICAL_SCROLL_ARRANGEMENT_TYPE, SYM_Vertical_Scroll_Arrangement1, scrollArrangementDeferredThunk);
        }
        Spreadsheet1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_music, SPREADSHEET_TYPE, SYM_Spreadsheet1, spreadsheet1ReplThunk), $result);
        } else {
            addToComponents(SYM_music, SPREADSHEET_TYPE, SYM_Spreadsheet1, spreadsheet1DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_Spreadsheet1_GotAllRows, Spreadsheet1$GotAllRows);
        } else {
            addToFormEnvironment(SYM_Spreadsheet1_GotAllRows, Spreadsheet1$GotAllRows);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spreadsheet1", "GotAllRows");
        } else {
            addToEvents(SYM_Spreadsheet1, SYM_GotAllRows);
        }
        ImageLoader1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_music, IMAGE_LOADER_TYPE, SYM_ImageLoader1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_music, IMAGE_LOADER_TYPE, SYM_ImageLoader1, Boolean.FALSE);
        }
        DynamicComponents1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_music, DYNAMIC_COMPONENTS_TYPE, SYM_DynamicComponents1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_music, DYNAMIC_COMPONENTS_TYPE, SYM_DynamicComponents1, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    /** A new empty list each time, so that the three lists are three. */
    static Object emptyListInit() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /**
     * Shows the list: takes away the cards shown before (their ids are built again), counts from 0
     * while each song that matches the text box gets its card, then shows the count.
     */
    static Object showList() throws Throwable {
        runtime.callComponentMethod(SYM_DynamicComponents1, SYM_RemoveAll, LList.Empty, LList.Empty);
        // Rebinding g$count resets the count on every call, so the label never adds to an earlier
        // total.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_g_count, ZERO);
        // Walks only g$names, calling showSong on each name; with no names the count stays 0 and
        // the label reads "Songs: 0".
        runtime.yailForEach(songProcedure, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St));
        return runtime.setAndCoerceProperty$Ex(SYM_Label_count, SYM_Text, runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("Songs: ", runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_g_count, runtime.$Stthe$Mnnull$Mnvalue$St)),
                COUNT_JOIN_SRC, "join"), SYM_text);
    }

    /**
     * The for-each body of showList: the name matches when its upper-case or else its lower-case
     * form holds the text as typed, and then music$frame0 builds its card and bumps the count.
     */
    static Object showSong(Object item) throws Throwable {
        // A new frame per item gives each pair of matchers its own item.
        music$frame0 frame = new music$frame0();
        frame.item = item;
        // processOrDelayed tries the matchers in order and stops at the first that is not false;
        // when neither matches, showSong returns Values.empty and builds nothing.
        return runtime.processOrDelayed$V(new Object[]{frame.upperCaseMatcher, frame.lowerCaseMatcher}) != Boolean.FALSE
                ? music$frame0.buildCard(frame.item) : Values.empty;
    }

    /** Returns the procedure itself, which $define binds to p$showList. */
    static Procedure showListProcedure() {
        return showListProcedure;
    }

    /**
     * The same two settings that run's REPL branch applies at once: title music, title bar hidden.
     */
    static Object screenPropertiesInit() {
        runtime.setAndCoerceProperty$Ex(SYM_music, SYM_Title, "music", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_music, SYM_TitleVisible, Boolean.FALSE, SYM_boolean);
    }

    /** Asks for the songs; Spreadsheet1$GotAllRows gets them. */
    public Object music$Initialize() {
        // setThisForm points the runtime at this form before any component or global lookup.
        runtime.setThisForm();
        // The rows arrive later, through the GotAllRows event.
        return runtime.callComponentMethod(SYM_Spreadsheet1, SYM_GetAllRows, LList.list1("music"), GET_ALL_ROWS_SRC);
    }

    static Object textBox1Init() {
        runtime.setAndCoerceProperty$Ex(SYM_Text_Box1, SYM_Hint, "Search music", SYM_text);
        // FILL_PARENT makes the box as wide as its container.
        return runtime.setAndCoerceProperty$Ex(SYM_Text_Box1, SYM_Width, FILL_PARENT, SYM_number);
    }

    public Object Text_Box1$OnTextChanged() throws Throwable {
        runtime.setThisForm();
        // p$showList is looked up on every change, so the cards are rebuilt from all of g$names
        // each time the text changes, not narrowed from the last result.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_p_showList, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    static Object scrollArrangementInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Scroll_Arrangement1, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Scroll_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object spreadsheet1Init() {
        return runtime.setAndCoerceProperty$Ex(SYM_Spreadsheet1, SYM_SpreadsheetID, "YOUR_SPREADSHEET_ID", SYM_text);
    }

    /** Each row of the sheet (name, artist, image) adds its fields to the three lists, then shows them. */
    public Object Spreadsheet1$GotAllRows(Object sheetName, Object columnNames, Object rows) throws Throwable {
        runtime.setThisForm();
        // rowProcedure runs addRow on each row in the order given, so position k in each of the
        // three lists comes from the same row.
        runtime.yailForEach(rowProcedure, rows);
        // Then shows the lists at once, filtered by whatever text the box holds.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_p_showList, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /** The for-each body of GotAllRows. */
    static Object addRow(Object row) throws Throwable {
        // Worked example: a row (Song A, Artist B, a.png) adds Song A to g$names, Artist B to
        // g$artists and a.png to g$images.
        addRowItem(SYM_g_names, row, ONE);
        addRowItem(SYM_g_artists, row, TWO);
        return addRowItem(SYM_g_images, row, THREE);
    }

    /**
     * Looks the list up by its symbol on every call and appends to it in place, so the list bound
     * in the global environment grows. The field is chosen with select list item, which counts
     * from 1; a row with fewer fields than column fails there, and the error reaches dispatchEvent
     * through GotAllRows.
     */
    static Object addRowItem(Symbol list, Object row, IntNum column) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(list, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(row, column), ROW_ITEM_SRC, "select list item")),
                ADD_ITEMS_SRC, "add items to list");
    }

    public void androidLogForm(Object message) {
    }

    /**
     * put replaces any earlier binding of the same name.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value}));
        form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // Gives the default when the environment is not made yet or the name is unbound.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // FALSE is what a missing name yields.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value}));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Each entry is a pair (component . event), which $define registers with the event
        // dispatcher.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Each entry is (container type name init-thunk); $define reads the parts with car, cadr,
        // caddr and cadddr, so the order of the four must not change.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Each entry is (name thunk); $define applies the thunk to get the value.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void processException(Object ex) {
        try {
            // getMessage is called through Kawa's named-part lookup, so any Throwable works, and a
            // null message passes on as null.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
            // The error type comes from a YailRuntimeError; every other throwable is titled
            // Runtime Error, and the dialog's button reads End Application.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The dispatcher passes plain names, so the name is turned into a symbol to match the form
        // environment.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        // A name with no binding in this form unregisters the event, so the dispatcher stops
        // sending it here.
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // Another object bound under the same name means the event is not for this form's
        // component; it is declined but stays registered.
        if (lookupInFormEnvironment(componentSymbol) != component) {
            return false;
        }
        // Builds the full event name, e.g. Text_Box1 and OnTextChanged give
        // Text_Box1$OnTextChanged.
        Object handler = lookupHandler(componentName, eventName);
        try {
            // The event arguments become a Scheme list spread as the handler's parameters, e.g.
            // three for GotAllRows.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
        } catch (StopBlocksExecution e) {
            return false;
        } catch (PermissionException e) {
            e.printStackTrace();
            // Only a PermissionNeeded event from the form itself shows the error dialog; any other
            // permission failure goes to PermissionDenied with the permission that was missing.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(e);
            } else {
                PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
            return false;
        } catch (Throwable e) {
            // Every other failure, including a YailRuntimeError from a handler, is logged and
            // shown in the error dialog, and the event counts as not handled.
            androidLogForm(e.getMessage());
            e.printStackTrace();
            processException(e);
            return false;
        }
    }

    /** music has no generic handler, so there is nothing to look up. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run is shown in the dialog, but setup goes on with whatever was
                // queued.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Bound under its own name so that components whose container is music find this form
            // at creation.
            music = this;
            addToFormEnvironment(SYM_music, this);
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = ((Pair) o).getCdr()) {
                Object event$Mninfo = ((Pair) o).getCar();
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event$Mninfo).toString(), lists.cdr.apply1(event$Mninfo).toString());
            }
            try {
                // Reversed once into declaration order; the same list serves creation, init thunks
                // and Initialize, so all three passes go in the same order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Added after all other globals are queued; since the queue is built front first
                // and then reversed, *the-null-value* is evaluated last.
                addToGlobalVars(SYM_the_null_value, nullValueThunk);
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // The container is looked up by name in the form environment, so it must be
                    // created or bound before this entry; every component here sits in music,
                    // bound above.
                    Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo),
                            lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo)));
                    // The new object goes both into the field of the same name and into the form
                    // environment, where dispatchEvent checks it.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                for (Object o = lists.reverse(global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object var$Mnval = ((Pair) o).getCar();
                    // Thunks run in declaration order: g$count gets 0, and g$names, g$images and
                    // g$artists each get their own list from a separate emptyListInit call.
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(var$Mnval), Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
                }
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    // Forced only after the globals exist, so the screen's title settings come
                    // after them.
                    misc.force(((Pair) o).getCar());
                }
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object init$Mnthunk = lists.cadddr.apply1(((Pair) o).getCar());
                    // FALSE means no setup, as for Label_count, ImageLoader1 and
                    // DynamicComponents1.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    // Called only after every component's init thunk has run, so each gets
                    // Initialize with its properties already set.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) o).getCar())));
                }
            } catch (YailRuntimeError ye) {
                // A YailRuntimeError during creation ends the remaining passes and shows the
                // dialog; any other throwable is rethrown from $define.
                processException(ye);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static Object nullValueInit() {
        // The value of *the-null-value*: Java null.
        return null;
    }

    public music() {
        ModuleInfo.register(this);
        // One frame serves every selector; $main lets selectors 8, 11 and 16 run the handlers on
        // this instance.
        music$frame frame1 = new music$frame();
        frame1.$main = this;
        // These selectors must match the cases in music$frame's apply and match methods; changing
        // one side alone sends calls to the wrong body.
        nullValueThunk = new ModuleMethod(frame1, 1, null, 0);
        countThunk = new ModuleMethod(frame1, 2, null, 0);
        emptyListThunk = new ModuleMethod(frame1, 3, null, 0);
        showListProcedure = new ModuleMethod(frame1, 4, null, 0);
        songProcedure = new ModuleMethod(frame1, 5, null, 4097);
        showListThunk = new ModuleMethod(frame1, 6, null, 0);
        screenPropertiesThunk = new ModuleMethod(frame1, 7, null, 0);
        // Only the three handlers carry a name, the symbol of their full event name.
        music$Initialize = new ModuleMethod(frame1, 8, SYM_music_Initialize, 0);
        textBox1ReplThunk = new ModuleMethod(frame1, 9, null, 0);
        textBox1DeferredThunk = new ModuleMethod(frame1, 10, null, 0);
        Text_Box1$OnTextChanged = new ModuleMethod(frame1, 11, SYM_Text_Box1_OnTextChanged, 0);
        scrollArrangementReplThunk = new ModuleMethod(frame1, 12, null, 0);
        scrollArrangementDeferredThunk = new ModuleMethod(frame1, 13, null, 0);
        spreadsheet1ReplThunk = new ModuleMethod(frame1, 14, null, 0);
        spreadsheet1DeferredThunk = new ModuleMethod(frame1, 15, null, 0);
        Spreadsheet1$GotAllRows = new ModuleMethod(frame1, 16, SYM_Spreadsheet1_GotAllRows, 12291);
        rowProcedure = new ModuleMethod(frame1, 17, null, 4097);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // VoidConsumer takes the place of the caller's consumer, so the output of the REPL
        // branch's writeValues is dropped here.
        $ctx.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run($ctx);
            e = null;
        } catch (Throwable e1) {
            e = e1;
        }
        // runCleanup gets the saved consumer and the caught throwable, or null when run finished.
        ModuleBody.runCleanup($ctx, e, $result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without wrapping; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
