/*
 * Builds one App Inventor screen as a Kawa module: run declares the layout tree, screen
 * properties, one global variable and the event handlers, and $define turns those declarations
 * into live components. In normal mode run only queues entries on four lists of this form; $define
 * then registers the queued events, constructs components in declaration order, evaluates globals,
 * forces the deferred screen-property setup, applies each component's property thunk and calls
 * callInitialize on each. In REPL mode run performs each step at once through the runtime instead.
 * At runtime a timer shows a statement dialog; Agree stores consent in Tiny_DB1 and switches to
 * home through the p$SwithScreenCorrect global; link cards open pages in a custom tab; an update
 * component drives in-app updates. dispatchEvent and dispatchGenericEvent route component events
 * to handlers bound in the form environment and report failures through processException.
 */
package io.zaldatec.dxhop96.VXPstore;

import com.dreamers.AlphaDialog.AlphaDialog;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.KodularInAppUpdate;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidChromeCustomTabs;
import com.google.appinventor.components.runtime.PushNotifications;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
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
 * Extends Form so the platform calls $define, dispatchEvent and dispatchGenericEvent on it;
 * Runnable's run() is what $define calls to execute the module body with a CallContext.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the latest instance; run clears it and $define sets it to this only after
     * run returns, so it stays null while the declarations are being queued.
     */
    public static Screen1 Screen1;

    /**
     * Static thunk slots, each refilled with a fresh ModuleMethod by every constructor call, so a
     * newer Screen1 replaces the ones an earlier instance made. run passes the Repl ones to
     * addComponentWithinRepl at once and the Deferred ones to addToComponents, where $define
     * applies them after every component exists.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Two candidate values for the p$SwithScreenCorrect global: run gives the Global one to
     * addGlobalVarToCurrentFormEnvironment in REPL mode and the other to addToGlobalVars, whose
     * entry $define applies with no arguments to get the variable's value.
     */
    static ModuleMethod switchScreenCorrectGlobalThunk = null;
    static ModuleMethod switchScreenCorrectThunk = null;
    /**
     * Returned as is by openScreenAndCloseProcedure; like every other ModuleMethod here it is
     * built on the constructor's frame.
     */
    static ModuleMethod openScreenAndCloseProcedureThunk = null;
    /**
     * Wrapped in a Promise and queued on form$Mndo$Mnafter$Mncreation by run in normal mode;
     * $define forces it after globals exist and before any component init thunk runs.
     */
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod splashReplThunk = null;
    static ModuleMethod splashDeferredThunk = null;
    static ModuleMethod space1ReplThunk = null;
    static ModuleMethod space1DeferredThunk = null;
    static ModuleMethod image1ReplThunk = null;
    static ModuleMethod image1DeferredThunk = null;
    static ModuleMethod space2ReplThunk = null;
    static ModuleMethod space2DeferredThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1DeferredThunk = null;
    static ModuleMethod space3ReplThunk = null;
    static ModuleMethod space3DeferredThunk = null;
    static ModuleMethod cardView1ReplThunk = null;
    static ModuleMethod cardView1DeferredThunk = null;
    static ModuleMethod verticalArrangement1ReplThunk = null;
    static ModuleMethod verticalArrangement1DeferredThunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    static ModuleMethod horizontalArrangement1DeferredThunk = null;
    static ModuleMethod label2ReplThunk = null;
    static ModuleMethod label2DeferredThunk = null;
    static ModuleMethod verticalScrollArrangement1ReplThunk = null;
    static ModuleMethod verticalScrollArrangement1DeferredThunk = null;
    static ModuleMethod cardView2ReplThunk = null;
    static ModuleMethod cardView2DeferredThunk = null;
    static ModuleMethod label3ReplThunk = null;
    static ModuleMethod label3DeferredThunk = null;
    static ModuleMethod label4ReplThunk = null;
    static ModuleMethod label4DeferredThunk = null;
    static ModuleMethod horizontalArrangement6ReplThunk = null;
    static ModuleMethod horizontalArrangement6DeferredThunk = null;
    static ModuleMethod btnUse3rdPartyAssetsReplThunk = null;
    static ModuleMethod btnUse3rdPartyAssetsDeferredThunk = null;
    static ModuleMethod label10ReplThunk = null;
    static ModuleMethod label10DeferredThunk = null;
    static ModuleMethod horizontalArrangement5ReplThunk = null;
    static ModuleMethod horizontalArrangement5DeferredThunk = null;
    static ModuleMethod btnTermReplThunk = null;
    static ModuleMethod btnTermDeferredThunk = null;
    static ModuleMethod label5ReplThunk = null;
    static ModuleMethod label5DeferredThunk = null;
    static ModuleMethod horizontalArrangement4ReplThunk = null;
    static ModuleMethod horizontalArrangement4DeferredThunk = null;
    static ModuleMethod btnPrivacyReplThunk = null;
    static ModuleMethod btnPrivacyDeferredThunk = null;
    static ModuleMethod label7ReplThunk = null;
    static ModuleMethod label7DeferredThunk = null;
    static ModuleMethod horizontalArrangement3ReplThunk = null;
    static ModuleMethod horizontalArrangement3DeferredThunk = null;
    static ModuleMethod btnExitReplThunk = null;
    static ModuleMethod btnExitDeferredThunk = null;
    static ModuleMethod label8ReplThunk = null;
    static ModuleMethod label8DeferredThunk = null;
    static ModuleMethod space4ReplThunk = null;
    static ModuleMethod space4DeferredThunk = null;
    static ModuleMethod btnAgreeReplThunk = null;
    static ModuleMethod btnAgreeDeferredThunk = null;
    static ModuleMethod label9ReplThunk = null;
    static ModuleMethod label9DeferredThunk = null;
    static ModuleMethod pushNotifications1ReplThunk = null;
    static ModuleMethod pushNotifications1DeferredThunk = null;
    static ModuleMethod clock1ReplThunk = null;
    static ModuleMethod clock1DeferredThunk = null;
    static ModuleMethod clock2ReplThunk = null;
    static ModuleMethod clock2DeferredThunk = null;
    static ModuleMethod customTabs1ReplThunk = null;
    static ModuleMethod customTabs1DeferredThunk = null;

    // Source file recorded in the positions used for runtime error reports.
    private static final String SOURCE_FILE =
            "/tmp/1659624572414_0.2515991180928897-0/youngandroidproject/../src/io/zaldatec/appmaker/VXPstore/Screen1.yail";

    /**
     * Coercion targets passed as the last argument of setAndCoerceProperty$Ex and used inside the
     * argument-type lists below; each setter picks the one that matches its value, text for
     * strings, number for IntNum values and boolean for Boolean ones.
     */
    static final SimpleSymbol SYM_any = symbol("any");
    static final SimpleSymbol SYM_text = symbol("text");
    static final SimpleSymbol SYM_boolean = symbol("boolean");
    static final SimpleSymbol SYM_number = symbol("number");

    /**
     * Procedure names handed to the ModuleMethods the constructor creates for the form's own
     * helper methods, so these procedures carry readable names.
     */
    static final SimpleSymbol SYM_lookup_handler = symbol("lookup-handler");
    static final SimpleSymbol SYM_dispatchGenericEvent = symbol("dispatchGenericEvent");
    static final SimpleSymbol SYM_dispatchEvent = symbol("dispatchEvent");
    static final SimpleSymbol SYM_send_error = symbol("send-error");
    static final SimpleSymbol SYM_add_to_form_do_after_creation = symbol("add-to-form-do-after-creation");
    static final SimpleSymbol SYM_add_to_global_vars = symbol("add-to-global-vars");
    static final SimpleSymbol SYM_add_to_components = symbol("add-to-components");
    static final SimpleSymbol SYM_add_to_events = symbol("add-to-events");
    static final SimpleSymbol SYM_add_to_global_var_environment = symbol("add-to-global-var-environment");
    static final SimpleSymbol SYM_is_bound_in_form_environment = symbol("is-bound-in-form-environment");
    static final SimpleSymbol SYM_lookup_in_form_environment = symbol("lookup-in-form-environment");
    static final SimpleSymbol SYM_add_to_form_environment = symbol("add-to-form-environment");
    static final SimpleSymbol SYM_android_log_form = symbol("android-log-form");
    static final SimpleSymbol SYM_get_simple_name = symbol("get-simple-name");

    /**
     * Event and method names for the update component; the two names joined with $ are the keys
     * under which run binds the UpdateInstalled and UpdateDownloaded handlers in the form
     * environment.
     */
    static final SimpleSymbol SYM_UpdateDownloaded = symbol("UpdateDownloaded");
    static final SimpleSymbol SYM_In_App_Update1_UpdateDownloaded = symbol("In-App_Update1$UpdateDownloaded");
    static final SimpleSymbol SYM_InstallFlexibleUpdateNow = symbol("InstallFlexibleUpdateNow");
    static final SimpleSymbol SYM_UpdateInstalled = symbol("UpdateInstalled");
    static final SimpleSymbol SYM_In_App_Update1_UpdateInstalled = symbol("In-App_Update1$UpdateInstalled");
    /**
     * Argument-type list with one text entry, matching the single screen name passed to open
     * another screen in the UpdateInstalled handler; callYailPrimitive receives it next to the
     * argument list.
     */
    static final PairWithPosition UPDATE_INSTALLED_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 1835179);

    /**
     * Fully qualified class names queued with each component; $define hands them to Invoke.make
     * together with the container object, so a misspelt name fails only when the form is defined,
     * not when it is declared.
     */
    static final FString IN_APP_UPDATE_TYPE = new FString("com.google.appinventor.components.runtime.KodularInAppUpdate");
    static final FString CUSTOM_TABS_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidChromeCustomTabs");
    static final FString ALPHA_DIALOG_TYPE = new FString("com.dreamers.AlphaDialog.AlphaDialog");
    static final FString TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
    static final FString CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
    static final FString PUSH_NOTIFICATIONS_TYPE = new FString("com.google.appinventor.components.runtime.PushNotifications");
    static final FString LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
    static final FString CARD_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
    static final FString SPACE_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
    static final FString HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
    static final FString VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
    static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    static final FString IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");

    /**
     * Colour value for the custom tab toolbar; like the other two-word IntNum colour constants
     * here it is passed with number as its coercion type.
     */
    static final IntNum TOOLBAR_COLOR = IntNum.make(new int[]{-16777216, 0});
    static final SimpleSymbol SYM_ToolbarColor = symbol("ToolbarColor");
    static final SimpleSymbol SYM_ShowTitle = symbol("ShowTitle");
    static final SimpleSymbol SYM_InstantAppsEnabled = symbol("InstantAppsEnabled");
    static final SimpleSymbol SYM_DefaultShareMenuItem = symbol("DefaultShareMenuItem");

    static final SimpleSymbol SYM_Clock2_Timer = symbol("Clock2$Timer");
    /**
     * Type lists for the three nested primitive calls in Clock2$Timer: GET_VALUE_SRC lists text
     * then any for GetValue's tag and default, TEXT_EMPTY_SRC the one text argument of is text
     * empty?, and NOT_SRC the boolean argument of not.
     */
    static final PairWithPosition NOT_SRC = PairWithPosition.make(SYM_boolean, LList.Empty, SOURCE_FILE, 1712360);
    static final PairWithPosition TEXT_EMPTY_SRC = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 1712333);
    static final PairWithPosition GET_VALUE_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 1712325), SOURCE_FILE, 1712319);
    static final SimpleSymbol SYM_GetValue = symbol("GetValue");
    /**
     * Clock2's TimerInterval, set by its two init methods next to TimerAlwaysFires FALSE.
     */
    static final IntNum CLOCK2_TIMER_INTERVAL = IntNum.make(3000);
    static final SimpleSymbol SYM_Clock2 = symbol("Clock2");
    static final SimpleSymbol SYM_Timer = symbol("Timer");
    static final SimpleSymbol SYM_Clock1_Timer = symbol("Clock1$Timer");
    static final SimpleSymbol SYM_Show = symbol("Show");
    static final IntNum CLOCK1_TIMER_INTERVAL = IntNum.make(5000);
    static final SimpleSymbol SYM_TimerInterval = symbol("TimerInterval");
    static final SimpleSymbol SYM_OneSignalAppId = symbol("OneSignalAppId");
    static final SimpleSymbol SYM_Push_Notifications1 = symbol("Push_Notifications1");
    static final SimpleSymbol SYM_Label9 = symbol("Label9");
    static final SimpleSymbol SYM_btn_Agree_Click = symbol("btn_Agree$Click");
    /**
     * Type list for StoreValue's two arguments, text for the tag and any for the value, matching
     * the call in btn_Agree$Click.
     */
    static final PairWithPosition STORE_VALUE_SRC = PairWithPosition.make(SYM_text,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 1564893), SOURCE_FILE, 1564887);
    static final SimpleSymbol SYM_StoreValue = symbol("StoreValue");
    static final SimpleSymbol SYM_Tiny_DB1 = symbol("Tiny_DB1");
    /**
     * Two any entries for the two operands that btn_Agree$Click compares with the = primitive.
     */
    static final PairWithPosition YAIL_EQUAL_SRC = PairWithPosition.make(SYM_any,
            PairWithPosition.make(SYM_any, LList.Empty, SOURCE_FILE, 1564785), SOURCE_FILE, 1564780);
    static final IntNum BTN_AGREE_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_btn_Agree = symbol("btn_Agree");
    static final SimpleSymbol SYM_Space4 = symbol("Space4");
    static final SimpleSymbol SYM_Label8 = symbol("Label8");
    static final SimpleSymbol SYM_btn_Exit_Click = symbol("btn_Exit$Click");
    /**
     * Corner radius shared by the Exit and Agree cards; the three link cards use ZERO instead.
     */
    static final IntNum BUTTON_CORNER_RADIUS = IntNum.make(16);
    static final IntNum BTN_EXIT_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_btn_Exit = symbol("btn_Exit");
    static final SimpleSymbol SYM_Horizontal_Arrangement3 = symbol("Horizontal_Arrangement3");
    static final IntNum LABEL7_TEXT_COLOR = IntNum.make(new int[]{-16728155, 0});
    static final SimpleSymbol SYM_Label7 = symbol("Label7");
    static final SimpleSymbol SYM_btn_privacy_Click = symbol("btn_privacy$Click");
    static final IntNum BTN_PRIVACY_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_btn_privacy = symbol("btn_privacy");
    static final IntNum HORIZONTAL_ARRANGEMENT4_BACKGROUND = IntNum.make(new int[]{-526345, 0});
    static final SimpleSymbol SYM_Horizontal_Arrangement4 = symbol("Horizontal_Arrangement4");
    static final IntNum LABEL5_TEXT_COLOR = IntNum.make(new int[]{-16728155, 0});
    static final SimpleSymbol SYM_HTMLFormat = symbol("HTMLFormat");
    static final SimpleSymbol SYM_Clickable = symbol("Clickable");
    static final SimpleSymbol SYM_Label5 = symbol("Label5");
    static final SimpleSymbol SYM_btn_term_Click = symbol("btn_term$Click");
    static final IntNum BTN_TERM_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_btn_term = symbol("btn_term");
    static final IntNum HORIZONTAL_ARRANGEMENT5_BACKGROUND = IntNum.make(new int[]{-526345, 0});
    static final SimpleSymbol SYM_Horizontal_Arrangement5 = symbol("Horizontal_Arrangement5");
    static final IntNum LABEL10_TEXT_COLOR = IntNum.make(new int[]{-16728155, 0});
    static final SimpleSymbol SYM_Label10 = symbol("Label10");
    static final SimpleSymbol SYM_Click = symbol("Click");
    static final SimpleSymbol SYM_btn_Use_of_3rd_party_assets_Click = symbol("btn_Use_of_3rd_party_assets$Click");
    static final SimpleSymbol SYM_OpenCustomTab = symbol("OpenCustomTab");
    static final SimpleSymbol SYM_Url = symbol("Url");
    static final SimpleSymbol SYM_Custom_Tabs1 = symbol("Custom_Tabs1");
    static final SimpleSymbol SYM_FullClickable = symbol("FullClickable");
    static final IntNum BTN_USE_3RD_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_btn_Use_of_3rd_party_assets = symbol("btn_Use_of_3rd_party_assets");
    /**
     * Height given to Horizontal_Arrangement4, 5 and 6, the full-width coloured arrangements that
     * sit between the link cards inside Card_View2.
     */
    static final IntNum ONE = IntNum.make(1);
    static final IntNum HORIZONTAL_ARRANGEMENT6_BACKGROUND = IntNum.make(new int[]{-526345, 0});
    static final SimpleSymbol SYM_Horizontal_Arrangement6 = symbol("Horizontal_Arrangement6");
    static final SimpleSymbol SYM_Label4 = symbol("Label4");
    static final SimpleSymbol SYM_Label3 = symbol("Label3");
    static final SimpleSymbol SYM_Elevation = symbol("Elevation");
    static final IntNum CARD_VIEW2_CORNER_RADIUS = IntNum.make(10);
    static final IntNum CARD_VIEW2_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_Card_View2 = symbol("Card_View2");
    static final SimpleSymbol SYM_Vertical_Scroll_Arrangement1 = symbol("Vertical_Scroll_Arrangement1");
    static final SimpleSymbol SYM_FontTypefaceImport = symbol("FontTypefaceImport");
    static final SimpleSymbol SYM_Label2 = symbol("Label2");
    static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT = IntNum.make(60);
    /**
     * AlignVertical value for Horizontal_Arrangement1, Horizontal_Arrangement3 and the Exit and
     * Agree cards; ALIGN_HORIZONTAL_CENTER plays the same role for AlignHorizontal on the screen,
     * splash and those same components.
     */
    static final IntNum ALIGN_VERTICAL_MIDDLE = IntNum.make(2);
    static final SimpleSymbol SYM_AlignVertical = symbol("AlignVertical");
    static final SimpleSymbol SYM_Horizontal_Arrangement1 = symbol("Horizontal_Arrangement1");
    static final SimpleSymbol SYM_Vertical_Arrangement1 = symbol("Vertical_Arrangement1");
    static final IntNum TWENTY = IntNum.make(20);
    static final SimpleSymbol SYM_CornerRadius = symbol("CornerRadius");
    static final SimpleSymbol SYM_ContentPaddingTop = symbol("ContentPaddingTop");
    static final SimpleSymbol SYM_ContentPaddingRight = symbol("ContentPaddingRight");
    static final SimpleSymbol SYM_ContentPaddingLeft = symbol("ContentPaddingLeft");
    /**
     * Used for content paddings, corner radius and elevation of the link cards, for Card_View1's
     * paddings and for Card_View2's elevation.
     */
    static final IntNum ZERO = IntNum.make(0);
    static final SimpleSymbol SYM_ContentPaddingBottom = symbol("ContentPaddingBottom");
    static final IntNum CARD_VIEW1_BACKGROUND = IntNum.make(new int[]{-66834, 0});
    static final SimpleSymbol SYM_BackgroundColor = symbol("BackgroundColor");
    static final IntNum SPACE3_HEIGHT = IntNum.make(-1010);
    static final SimpleSymbol SYM_Space3 = symbol("Space3");
    static final IntNum LABEL1_TEXT_COLOR = IntNum.make(new int[]{-6381922, 0});
    static final SimpleSymbol SYM_TextColor = symbol("TextColor");
    static final SimpleSymbol SYM_Text = symbol("Text");
    static final SimpleSymbol SYM_Label1 = symbol("Label1");
    static final SimpleSymbol SYM_Space2 = symbol("Space2");
    static final SimpleSymbol SYM_ScalePictureToFit = symbol("ScalePictureToFit");
    static final SimpleSymbol SYM_Picture = symbol("Picture");
    static final IntNum IMAGE1_SIZE = IntNum.make(150);
    static final SimpleSymbol SYM_Image1 = symbol("Image1");
    static final SimpleSymbol SYM_Space1 = symbol("Space1");
    static final SimpleSymbol SYM_Width = symbol("Width");
    /**
     * Passed for Height or Width wherever a component should take its container's full size, for
     * example splash, Vertical_Arrangement1 and the Width of each link card.
     */
    static final IntNum FILL_PARENT = IntNum.make(-2);
    static final SimpleSymbol SYM_Height = symbol("Height");
    static final SimpleSymbol SYM_splash = symbol("splash");
    static final SimpleSymbol SYM_Initialize = symbol("Initialize");
    static final SimpleSymbol SYM_Screen1_Initialize = symbol("Screen1$Initialize");
    static final SimpleSymbol SYM_StartFlexibleUpdate = symbol("StartFlexibleUpdate");
    static final SimpleSymbol SYM_IsUpdateAvailable = symbol("IsUpdateAvailable");
    static final SimpleSymbol SYM_In_App_Update1 = symbol("In-App_Update1");
    static final SimpleSymbol SYM_TimerEnabled = symbol("TimerEnabled");
    static final SimpleSymbol SYM_TimerAlwaysFires = symbol("TimerAlwaysFires");
    static final SimpleSymbol SYM_Clock1 = symbol("Clock1");
    /**
     * Type list for CreateDialog: a component first, which is Card_View1, then a boolean, which is
     * FALSE, in the order Screen1$Initialize passes them.
     */
    static final PairWithPosition COMPONENT_SRC = PairWithPosition.make(symbol("component"),
            PairWithPosition.make(SYM_boolean, LList.Empty, SOURCE_FILE, 131192), SOURCE_FILE, 131181);
    static final SimpleSymbol SYM_Card_View1 = symbol("Card_View1");
    static final SimpleSymbol SYM_CreateDialog = symbol("CreateDialog");
    static final SimpleSymbol SYM_VersionName = symbol("VersionName");
    static final IntNum VERSION_CODE_VALUE = IntNum.make(91553204);
    static final SimpleSymbol SYM_VersionCode = symbol("VersionCode");
    static final SimpleSymbol SYM_TitleVisible = symbol("TitleVisible");
    static final SimpleSymbol SYM_TitleBarTypefaceImport = symbol("TitleBarTypefaceImport");
    static final SimpleSymbol SYM_Title = symbol("Title");
    static final SimpleSymbol SYM_SplashEnabled = symbol("SplashEnabled");
    static final SimpleSymbol SYM_ShowOptionsMenu = symbol("ShowOptionsMenu");
    static final SimpleSymbol SYM_ShowListsAsJson = symbol("ShowListsAsJson");
    static final SimpleSymbol SYM_ScreenOrientation = symbol("ScreenOrientation");
    static final SimpleSymbol SYM_ReceiveSharedText = symbol("ReceiveSharedText");
    static final IntNum PRIMARY_COLOR_DARK = IntNum.make(new int[]{-16777216, 0});
    static final SimpleSymbol SYM_PrimaryColorDark = symbol("PrimaryColorDark");
    static final IntNum PRIMARY_COLOR = IntNum.make(new int[]{-16777216, 0});
    static final SimpleSymbol SYM_PrimaryColor = symbol("PrimaryColor");
    static final SimpleSymbol SYM_PackageName = symbol("PackageName");
    static final SimpleSymbol SYM_Icon = symbol("Icon");
    static final SimpleSymbol SYM_AppName = symbol("AppName");
    static final SimpleSymbol SYM_AppId = symbol("AppId");
    static final IntNum ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
    static final SimpleSymbol SYM_AlignHorizontal = symbol("AlignHorizontal");
    static final IntNum ACCENT_COLOR = IntNum.make(new int[]{-16777216, 0});
    static final SimpleSymbol SYM_AccentColor = symbol("AccentColor");
    /**
     * Identical one-text type lists used by openScreenAndClose and openScreenAndCloseAlt for the
     * screen name each opens.
     */
    static final PairWithPosition OPEN_SCREEN_NEW_2 = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 32931);
    static final SimpleSymbol SYM_Dismiss = symbol("Dismiss");
    static final SimpleSymbol SYM_AlphaDialog1 = symbol("AlphaDialog1");
    static final PairWithPosition OPEN_SCREEN_NEW = PairWithPosition.make(SYM_text, LList.Empty, SOURCE_FILE, 32931);
    /**
     * Name of the global variable that btn_Agree$Click and Clock2$Timer both look up and apply to
     * "home"; run binds it at once in REPL mode and queues it otherwise.
     */
    static final SimpleSymbol SYM_p_SwithScreenCorrect = symbol("p$SwithScreenCorrect");
    /**
     * Queued by $define through nullValueThunk; handlers pass runtime.$Stthe$Mnnull$Mnvalue$St as
     * the fallback when they look up a global.
     */
    static final SimpleSymbol SYM_the_null_value = symbol("*the-null-value*");
    /**
     * Named part fetched from an exception in processException and then applied with no arguments
     * to obtain its message.
     */
    static final SimpleSymbol SYM_getMessage = symbol("getMessage");
    /**
     * Name of this form: it names the form environment, prefixes the global-variable environment
     * name, and is the container symbol of every top-level component and of the Initialize event.
     */
    static final SimpleSymbol SYM_Screen1 = symbol("Screen1");

    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define constructs each object and stores it here by name
     * with SlotSet; run resets each to null just before it declares that component again.
     */
    public AlphaDialog AlphaDialog1;
    public MakeroidCardView Card_View1;
    public MakeroidCardView Card_View2;
    public Clock Clock1;
    public Clock Clock2;
    public MakeroidChromeCustomTabs Custom_Tabs1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement3;
    public HorizontalArrangement Horizontal_Arrangement4;
    public HorizontalArrangement Horizontal_Arrangement5;
    public HorizontalArrangement Horizontal_Arrangement6;
    public Image Image1;
    public KodularInAppUpdate In$MnApp_Update1;
    public Label Label1;
    public Label Label10;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label7;
    public Label Label8;
    public Label Label9;
    public PushNotifications Push_Notifications1;
    public SpaceView Space1;
    public SpaceView Space2;
    public SpaceView Space3;
    public SpaceView Space4;
    public TinyDB Tiny_DB1;
    public VerticalArrangement Vertical_Arrangement1;
    public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
    public MakeroidCardView btn_Agree;
    public MakeroidCardView btn_Exit;
    public MakeroidCardView btn_Use_of_3rd_party_assets;
    public MakeroidCardView btn_privacy;
    public MakeroidCardView btn_term;
    /**
     * Pending work lists filled by the addTo methods with cons, so each reads newest-first until
     * $define reverses it; events$Mnto$Mnregister is the exception and is walked without reversal.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Holds the form itself, every component object and every handler ModuleMethod, keyed by
     * symbol; dispatchEvent, lookupHandler and the runtime calls in the handlers look names up
     * here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values apart from the form environment, so a global and a component
     * with the same name do not overwrite each other; run names it after the form with
     * -global-vars appended, e.g. Screen1-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public VerticalArrangement splash;
    /**
     * Procedure objects for the form's helpers and event handlers, all built in the constructor;
     * the handler ones are the values run binds in the form environment under names such as
     * btn_Agree$Click.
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
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod btn_Use_of_3rd_party_assets$Click;
    public final ModuleMethod btn_term$Click;
    public final ModuleMethod btn_privacy$Click;
    public final ModuleMethod btn_Exit$Click;
    public final ModuleMethod btn_Agree$Click;
    public final ModuleMethod Clock1$Timer;
    public final ModuleMethod Clock2$Timer;
    public final ModuleMethod In$MnApp_Update1$UpdateInstalled;
    public final ModuleMethod In$MnApp_Update1$UpdateDownloaded;

    // Interns a symbol; readResolve declares a checked exception.
    private static SimpleSymbol symbol(String name) {
        try {
            // readResolve returns the interned symbol for the name, so a constant here and a
            // symbol later made from the same string, as dispatchEvent does with string$To$Symbol,
            // are one and the same object.
            return (SimpleSymbol) new SimpleSymbol(name).readResolve();
        } catch (Throwable e) {
            // Any failure while interning escapes unchecked, which makes it surface from the
            // static initializer of this class.
            throw rethrow(e);
        }
    }

    // In the REPL every definition is applied at once, otherwise it is queued for $define.
    public final void run(CallContext $ctx) throws Throwable {
        // When entered through run(), $ctx.consumer is the VoidConsumer that run() installed, so
        // the values written below with Values.writeValues are dropped.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments are made on each run, so components and handlers bound by an earlier
        // run are gone before the declarations below bind them again.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_Screen1));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SYM_Screen1), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = SYM_Screen1;
        // Emptying every queue makes a repeated run start from scratch rather than adding a second
        // copy of each declaration to the lists $define walks.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // REPL mode binds p$SwithScreenCorrect at once; otherwise the pair is queued and $define
        // applies its thunk after all components exist, so the variable is set before the
        // callInitialize pass that ends $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_p_SwithScreenCorrect, switchScreenCorrectGlobalThunk), $result);
        } else {
            addToGlobalVars(SYM_p_SwithScreenCorrect, switchScreenCorrectThunk);
        }
        // The REPL branch and screenPropertiesInit set the same eighteen screen properties to the
        // same values, so a change to one list has to be made in the other. In normal mode the
        // Promise delays these settings until $define forces it, after components and globals
        // exist but before any component init thunk.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AccentColor, ACCENT_COLOR, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AppId, "YOUR_ZALDATEC_APP_ID", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AppName, "VXPstore", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "app-icon.png", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_PackageName, "com.example.VXPstore", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_PrimaryColor, PRIMARY_COLOR, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_PrimaryColorDark, PRIMARY_COLOR_DARK, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ReceiveSharedText, "none", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ScreenOrientation, "portrait", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ShowListsAsJson, Boolean.TRUE, SYM_boolean);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ShowOptionsMenu, Boolean.FALSE, SYM_boolean);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_SplashEnabled, Boolean.FALSE, SYM_boolean);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Screen1", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_TitleBarTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_TitleVisible, Boolean.FALSE, SYM_boolean);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_VersionCode, VERSION_CODE_VALUE, SYM_number);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_VersionName, "1.0.1", SYM_text), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // Every handler is declared in two steps: the ModuleMethod is bound under its full event
        // name, which lookupHandler later finds, and the component/event pair is registered for
        // delegation, at once in REPL mode or through addToEvents for $define to register.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_Screen1_Initialize, Screen1$Initialize);
        } else {
            addToFormEnvironment(SYM_Screen1_Initialize, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SYM_Screen1, SYM_Initialize);
        }
        // Component declarations follow one pattern: clear the field, then either create the
        // component now in the REPL or queue container symbol, class name, own symbol and init
        // thunk. A container must be declared before its children, because $define creates
        // components in declaration order and looks each container up by symbol; splash is
        // declared under Screen1 before Space1, Image1, Space2, Label1 and Space3 name it.
        splash = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, VERTICAL_ARRANGEMENT_TYPE, SYM_splash, splashReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, VERTICAL_ARRANGEMENT_TYPE, SYM_splash, splashDeferredThunk);
        }
        Space1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_splash, SPACE_VIEW_TYPE, SYM_Space1, space1ReplThunk), $result);
        } else {
            addToComponents(SYM_splash, SPACE_VIEW_TYPE, SYM_Space1, space1DeferredThunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_splash, IMAGE_TYPE, SYM_Image1, image1ReplThunk), $result);
        } else {
            addToComponents(SYM_splash, IMAGE_TYPE, SYM_Image1, image1DeferredThunk);
        }
        Space2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_splash, SPACE_VIEW_TYPE, SYM_Space2, space2ReplThunk), $result);
        } else {
            addToComponents(SYM_splash, SPACE_VIEW_TYPE, SYM_Space2, space2DeferredThunk);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_splash, LABEL_TYPE, SYM_Label1, label1ReplThunk), $result);
        } else {
            addToComponents(SYM_splash, LABEL_TYPE, SYM_Label1, label1DeferredThunk);
        }
        Space3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_splash, SPACE_VIEW_TYPE, SYM_Space3, space3ReplThunk), $result);
        } else {
            addToComponents(SYM_splash, SPACE_VIEW_TYPE, SYM_Space3, space3DeferredThunk);
        }
        // Card_View1 contains Vertical_Arrangement1, which holds the header row
        // Horizontal_Arrangement1 and the scroll area holding Card_View2; Screen1$Initialize later
        // hands this card to AlphaDialog1's CreateDialog.
        Card_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CARD_VIEW_TYPE, SYM_Card_View1, cardView1ReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, CARD_VIEW_TYPE, SYM_Card_View1, cardView1DeferredThunk);
        }
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View1, VERTICAL_ARRANGEMENT_TYPE, SYM_Vertical_Arrangement1, verticalArrangement1ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View1, VERTICAL_ARRANGEMENT_TYPE, SYM_Vertical_Arrangement1, verticalArrangement1DeferredThunk);
        }
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Vertical_Arrangement1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement1, horizontalArrangement1ReplThunk), $result);
        } else {
            addToComponents(SYM_Vertical_Arrangement1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement1, horizontalArrangement1DeferredThunk);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement1, LABEL_TYPE, SYM_Label2, label2ReplThunk), $result);
        } else {
            addToComponents(SYM_Horizontal_Arrangement1, LABEL_TYPE, SYM_Label2, label2DeferredThunk);
        }
        Vertical_Scroll_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Vertical_Arrangement1, VERTICAL_SCROLL_ARRANGEMENT_TYPE, SYM_Vertical_Scroll_Arrangement1, verticalScrollArrangement1ReplThunk), $result);
        } else {
            addToComponents(SYM_Vertical_Arrangement1, VERTICAL_SCROLL_ARRANGEMENT_TYPE, SYM_Vertical_Scroll_Arrangement1, verticalScrollArrangement1DeferredThunk);
        }
        // Card_View2 receives, in the order declared below, Label3, Label4,
        // Horizontal_Arrangement6, the 3rd party card, Horizontal_Arrangement5, the terms card,
        // Horizontal_Arrangement4, the privacy card and Horizontal_Arrangement3.
        Card_View2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Vertical_Scroll_Arrangement1, CARD_VIEW_TYPE, SYM_Card_View2, cardView2ReplThunk), $result);
        } else {
            addToComponents(SYM_Vertical_Scroll_Arrangement1, CARD_VIEW_TYPE, SYM_Card_View2, cardView2DeferredThunk);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, LABEL_TYPE, SYM_Label3, label3ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, LABEL_TYPE, SYM_Label3, label3DeferredThunk);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, LABEL_TYPE, SYM_Label4, label4ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, LABEL_TYPE, SYM_Label4, label4DeferredThunk);
        }
        Horizontal_Arrangement6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement6, horizontalArrangement6ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement6, horizontalArrangement6DeferredThunk);
        }
        // Each link card is a MakeroidCardView with its Click handler bound right after it and its
        // caption label declared after that; binding the handler does not need the label to exist.
        btn_Use_of_3rd_party_assets = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, CARD_VIEW_TYPE, SYM_btn_Use_of_3rd_party_assets, btnUse3rdPartyAssetsReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, CARD_VIEW_TYPE, SYM_btn_Use_of_3rd_party_assets, btnUse3rdPartyAssetsDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_Use_of_3rd_party_assets_Click, btn_Use_of_3rd_party_assets$Click);
        } else {
            addToFormEnvironment(SYM_btn_Use_of_3rd_party_assets_Click, btn_Use_of_3rd_party_assets$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Use_of_3rd_party_assets", "Click");
        } else {
            addToEvents(SYM_btn_Use_of_3rd_party_assets, SYM_Click);
        }
        Label10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_Use_of_3rd_party_assets, LABEL_TYPE, SYM_Label10, label10ReplThunk), $result);
        } else {
            addToComponents(SYM_btn_Use_of_3rd_party_assets, LABEL_TYPE, SYM_Label10, label10DeferredThunk);
        }
        Horizontal_Arrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement5, horizontalArrangement5ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement5, horizontalArrangement5DeferredThunk);
        }
        btn_term = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, CARD_VIEW_TYPE, SYM_btn_term, btnTermReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, CARD_VIEW_TYPE, SYM_btn_term, btnTermDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_term_Click, btn_term$Click);
        } else {
            addToFormEnvironment(SYM_btn_term_Click, btn_term$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_term", "Click");
        } else {
            addToEvents(SYM_btn_term, SYM_Click);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_term, LABEL_TYPE, SYM_Label5, label5ReplThunk), $result);
        } else {
            addToComponents(SYM_btn_term, LABEL_TYPE, SYM_Label5, label5DeferredThunk);
        }
        Horizontal_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement4, horizontalArrangement4ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement4, horizontalArrangement4DeferredThunk);
        }
        btn_privacy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, CARD_VIEW_TYPE, SYM_btn_privacy, btnPrivacyReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, CARD_VIEW_TYPE, SYM_btn_privacy, btnPrivacyDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_privacy_Click, btn_privacy$Click);
        } else {
            addToFormEnvironment(SYM_btn_privacy_Click, btn_privacy$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_privacy", "Click");
        } else {
            addToEvents(SYM_btn_privacy, SYM_Click);
        }
        Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_privacy, LABEL_TYPE, SYM_Label7, label7ReplThunk), $result);
        } else {
            addToComponents(SYM_btn_privacy, LABEL_TYPE, SYM_Label7, label7DeferredThunk);
        }
        Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement3, horizontalArrangement3ReplThunk), $result);
        } else {
            addToComponents(SYM_Card_View2, HORIZONTAL_ARRANGEMENT_TYPE, SYM_Horizontal_Arrangement3, horizontalArrangement3DeferredThunk);
        }
        // Horizontal_Arrangement3 holds btn_Exit, Space4 and btn_Agree in that order; Space4's
        // Width of FILL_PARENT takes the room between the two cards.
        btn_Exit = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement3, CARD_VIEW_TYPE, SYM_btn_Exit, btnExitReplThunk), $result);
        } else {
            addToComponents(SYM_Horizontal_Arrangement3, CARD_VIEW_TYPE, SYM_btn_Exit, btnExitDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_Exit_Click, btn_Exit$Click);
        } else {
            addToFormEnvironment(SYM_btn_Exit_Click, btn_Exit$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Exit", "Click");
        } else {
            addToEvents(SYM_btn_Exit, SYM_Click);
        }
        Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_Exit, LABEL_TYPE, SYM_Label8, label8ReplThunk), $result);
        } else {
            addToComponents(SYM_btn_Exit, LABEL_TYPE, SYM_Label8, label8DeferredThunk);
        }
        Space4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement3, SPACE_VIEW_TYPE, SYM_Space4, space4ReplThunk), $result);
        } else {
            addToComponents(SYM_Horizontal_Arrangement3, SPACE_VIEW_TYPE, SYM_Space4, space4DeferredThunk);
        }
        btn_Agree = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement3, CARD_VIEW_TYPE, SYM_btn_Agree, btnAgreeReplThunk), $result);
        } else {
            addToComponents(SYM_Horizontal_Arrangement3, CARD_VIEW_TYPE, SYM_btn_Agree, btnAgreeDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_btn_Agree_Click, btn_Agree$Click);
        } else {
            addToFormEnvironment(SYM_btn_Agree_Click, btn_Agree$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Agree", "Click");
        } else {
            addToEvents(SYM_btn_Agree, SYM_Click);
        }
        Label9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_btn_Agree, LABEL_TYPE, SYM_Label9, label9ReplThunk), $result);
        } else {
            addToComponents(SYM_btn_Agree, LABEL_TYPE, SYM_Label9, label9DeferredThunk);
        }
        // The remaining seven components, from Push_Notifications1 to In-App_Update1, are all
        // declared with Screen1 as their container.
        Push_Notifications1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, PUSH_NOTIFICATIONS_TYPE, SYM_Push_Notifications1, pushNotifications1ReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, PUSH_NOTIFICATIONS_TYPE, SYM_Push_Notifications1, pushNotifications1DeferredThunk);
        }
        // Clock1's Timer handler shows the dialog; in the code here TimerEnabled is turned on for
        // Clock1 only by Screen1$Initialize and turned off by that same Timer handler.
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLOCK_TYPE, SYM_Clock1, clock1ReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, CLOCK_TYPE, SYM_Clock1, clock1DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_Clock1_Timer, Clock1$Timer);
        } else {
            addToFormEnvironment(SYM_Clock1_Timer, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(SYM_Clock1, SYM_Timer);
        }
        Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CLOCK_TYPE, SYM_Clock2, clock2ReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, CLOCK_TYPE, SYM_Clock2, clock2DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_Clock2_Timer, Clock2$Timer);
        } else {
            addToFormEnvironment(SYM_Clock2_Timer, Clock2$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
        } else {
            addToEvents(SYM_Clock2, SYM_Timer);
        }
        // Tiny_DB1, AlphaDialog1 and In-App_Update1 are queued with FALSE instead of an init
        // thunk; $define skips FALSE entries, so these keep their default properties while still
        // getting a field and a form-environment binding.
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, TINY_DB_TYPE, SYM_Tiny_DB1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_Screen1, TINY_DB_TYPE, SYM_Tiny_DB1, Boolean.FALSE);
        }
        AlphaDialog1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, ALPHA_DIALOG_TYPE, SYM_AlphaDialog1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_Screen1, ALPHA_DIALOG_TYPE, SYM_AlphaDialog1, Boolean.FALSE);
        }
        Custom_Tabs1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, CUSTOM_TABS_TYPE, SYM_Custom_Tabs1, customTabs1ReplThunk), $result);
        } else {
            addToComponents(SYM_Screen1, CUSTOM_TABS_TYPE, SYM_Custom_Tabs1, customTabs1DeferredThunk);
        }
        // The update component gets two handlers, UpdateInstalled and UpdateDownloaded, each bound
        // and registered in the same two steps as the Click handlers.
        In$MnApp_Update1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, IN_APP_UPDATE_TYPE, SYM_In_App_Update1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_Screen1, IN_APP_UPDATE_TYPE, SYM_In_App_Update1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_In_App_Update1_UpdateInstalled, In$MnApp_Update1$UpdateInstalled);
        } else {
            addToFormEnvironment(SYM_In_App_Update1_UpdateInstalled, In$MnApp_Update1$UpdateInstalled);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "In-App_Update1", "UpdateInstalled");
        } else {
            addToEvents(SYM_In_App_Update1, SYM_UpdateInstalled);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_In_App_Update1_UpdateDownloaded, In$MnApp_Update1$UpdateDownloaded);
        } else {
            addToFormEnvironment(SYM_In_App_Update1_UpdateDownloaded, In$MnApp_Update1$UpdateDownloaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "In-App_Update1", "UpdateDownloaded");
        } else {
            addToEvents(SYM_In_App_Update1, SYM_UpdateDownloaded);
        }
        // Runs after every declaration above has either been applied or queued.
        runtime.initRuntime();
    }

    // Opens the named screen, dismisses the dialog and closes this screen.
    static Object openScreenAndClose(Object openNewScreenName) throws Throwable {
        // Order matters: the new screen is requested first, then AlphaDialog1 is dismissed, and
        // close screen runs last, so its result is what the method returns. The name argument goes
        // unchanged to open another screen, whose type list declares it as text.
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(openNewScreenName), OPEN_SCREEN_NEW, "open another screen");
        runtime.callComponentMethod(SYM_AlphaDialog1, SYM_Dismiss, LList.Empty, LList.Empty);
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Procedure openScreenAndCloseProcedure() {
        // Returns the ModuleMethod itself, not the result of calling it; the value is null until a
        // Screen1 constructor has run.
        return openScreenAndCloseProcedureThunk;
    }

    /**
     * Same three steps as openScreenAndClose, differing only in the type-list constant, which
     * holds the same single text entry; keep the two in step when changing either.
     */
    static Object openScreenAndCloseAlt(Object openNewScreenName) throws Throwable {
        runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(openNewScreenName), OPEN_SCREEN_NEW_2, "open another screen");
        runtime.callComponentMethod(SYM_AlphaDialog1, SYM_Dismiss, LList.Empty, LList.Empty);
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Object screenPropertiesInit() {
        // Returns the result of the last setter; $define forces it through the Promise queued by
        // run, and a Promise caches its value, so forcing it again does not repeat the settings.
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AccentColor, ACCENT_COLOR, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AppId, "YOUR_ZALDATEC_APP_ID", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AppName, "VXPstore", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "app-icon.png", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_PackageName, "com.example.VXPstore", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_PrimaryColor, PRIMARY_COLOR, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_PrimaryColorDark, PRIMARY_COLOR_DARK, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ReceiveSharedText, "none", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ScreenOrientation, "portrait", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ShowListsAsJson, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ShowOptionsMenu, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_SplashEnabled, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Screen1", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_TitleBarTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_TitleVisible, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_VersionCode, VERSION_CODE_VALUE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_VersionName, "1.0.1", SYM_text);
    }

    public Object Screen1$Initialize() throws Throwable {
        // setThisForm makes this form current for the runtime calls that follow, which address
        // components by symbol; every handler in this class starts with it.
        runtime.setThisForm();
        // Card_View1 is looked up in the form environment and passed as the dialog body, so it has
        // to have been created and bound by $define first; FALSE is the second CreateDialog
        // argument.
        runtime.callComponentMethod(SYM_AlphaDialog1, SYM_CreateDialog,
                LList.list2(runtime.lookupInCurrentFormEnvironment(SYM_Card_View1), Boolean.FALSE), COMPONENT_SRC);
        // Clock1 is switched on here and its Timer handler switches it off after its first tick,
        // so each Initialize shows the dialog once, one TimerInterval of CLOCK1_TIMER_INTERVAL
        // later.
        runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerAlwaysFires, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerEnabled, Boolean.TRUE, SYM_boolean);
        // If IsUpdateAvailable reads as anything other than FALSE a flexible update is started,
        // and the UpdateDownloaded and UpdateInstalled handlers carry it on; otherwise the handler
        // returns Values.empty.
        return runtime.get$Mnproperty.apply2(SYM_In_App_Update1, SYM_IsUpdateAvailable) != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_In_App_Update1, SYM_StartFlexibleUpdate, LList.Empty, LList.Empty) : Values.empty;
    }

    /**
     * Stretches splash to full height and width and centres its children horizontally;
     * splashDeferredInit repeats these assignments, and both must change together.
     */
    static Object splashReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_splash, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_splash, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_splash, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object splashDeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_splash, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_splash, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_splash, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Space1 and Space2 both take FILL_PARENT height on either side of Image1 inside splash; each
     * Repl/Deferred pair below sets identical values.
     */
    static Object space1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space1, SYM_Height, FILL_PARENT, SYM_number);
    }

    static Object space1DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space1, SYM_Height, FILL_PARENT, SYM_number);
    }

    /**
     * Shows logo.png at IMAGE1_SIZE on both axes with ScalePictureToFit on; the asset name must
     * match a file packaged with the app, in both variants.
     */
    static Object image1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Height, IMAGE1_SIZE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "logo.png", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_ScalePictureToFit, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Width, IMAGE1_SIZE, SYM_number);
    }

    static Object image1DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Height, IMAGE1_SIZE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Picture, "logo.png", SYM_text);
        runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_ScalePictureToFit, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_Image1, SYM_Width, IMAGE1_SIZE, SYM_number);
    }

    static Object space2ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space2, SYM_Height, FILL_PARENT, SYM_number);
    }

    static Object space2DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space2, SYM_Height, FILL_PARENT, SYM_number);
    }

    /**
     * Version caption placed below Space2 in splash, coloured with LABEL1_TEXT_COLOR; both
     * variants carry the same text.
     */
    static Object label1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "V1.0.1 Fenix", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, LABEL1_TEXT_COLOR, SYM_number);
    }

    static Object label1DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "V1.0.1 Fenix", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_TextColor, LABEL1_TEXT_COLOR, SYM_number);
    }

    /**
     * Space3 gets SPACE3_HEIGHT in both variants and closes the splash column after Label1.
     */
    static Object space3ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space3, SYM_Height, SPACE3_HEIGHT, SYM_number);
    }

    static Object space3DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space3, SYM_Height, SPACE3_HEIGHT, SYM_number);
    }

    /**
     * Card_View1 is the dialog body: zero content padding on all four sides, CornerRadius TWENTY,
     * CARD_VIEW1_BACKGROUND and full width, set the same way by both variants.
     */
    static Object cardView1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_BackgroundColor, CARD_VIEW1_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_CornerRadius, TWENTY, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object cardView1DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_BackgroundColor, CARD_VIEW1_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_CornerRadius, TWENTY, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Card_View1, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Fills Card_View1 in both directions, so the header row and the scroll area it holds span the
     * whole card.
     */
    static Object verticalArrangement1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object verticalArrangement1DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Height, FILL_PARENT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Header row of fixed height HORIZONTAL_ARRANGEMENT1_HEIGHT and full width, with its child
     * Label2 centred on both axes.
     */
    static Object horizontalArrangement1ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Height, HORIZONTAL_ARRANGEMENT1_HEIGHT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement1DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Height, HORIZONTAL_ARRANGEMENT1_HEIGHT, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Header title in Ubuntu-Bold.ttf, the typeface also set for the title bar and for the Exit
     * and Agree captions.
     */
    static Object label2ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Text, "Statement of \"VXPstore\"", SYM_text);
    }

    static Object label2DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Text, "Statement of \"VXPstore\"", SYM_text);
    }

    /**
     * Only Width is set, so the height of the scroll area holding Card_View2 stays at the
     * component's own setting.
     */
    static Object verticalScrollArrangement1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Scroll_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object verticalScrollArrangement1DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Vertical_Scroll_Arrangement1, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Card_View2 gets CARD_VIEW2_CORNER_RADIUS, Elevation ZERO and full width, with a background
     * constant equal in value to Card_View1's.
     */
    static Object cardView2ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_BackgroundColor, CARD_VIEW2_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_CornerRadius, CARD_VIEW2_CORNER_RADIUS, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_Elevation, ZERO, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object cardView2DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_BackgroundColor, CARD_VIEW2_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_CornerRadius, CARD_VIEW2_CORNER_RADIUS, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_Elevation, ZERO, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Card_View2, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Statement text; each \n escape in the Java literal becomes a line break in the label, and
     * the Repl and Deferred literals are identical and must be edited together.
     */
    static Object label3ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_Text,
                "\"VXPstore\" provides free HD wallpapers.\n In order to provide services to you, this application needs to collect information regarding documentation, tutorials, design patterns, etc. .. moreover the above assets are taken from sources on the internet, so there may be \"Copyright and not owned by VXPstore\".\n\n your device and use the following permissions: access stored data, record audio, use the camera, access location information, read phone status, and access networks. . .\n\nWe are committed to the confidentiality of your personal information and are committed to only using the collected information for the stated purpose.\n\nI thank you for using \"VXPstore\", the above assets do not belong to us, I just collect and put it in the database so \"VXPstore\" is just an application to display .vxp files. from another party (which I've collected over the years) to show you what I'm working on here.",
                SYM_text);
    }

    static Object label3DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Label3, SYM_Text,
                "\"VXPstore\" provides free HD wallpapers.\n In order to provide services to you, this application needs to collect information regarding documentation, tutorials, design patterns, etc. .. moreover the above assets are taken from sources on the internet, so there may be \"Copyright and not owned by VXPstore\".\n\n your device and use the following permissions: access stored data, record audio, use the camera, access location information, read phone status, and access networks. . .\n\nWe are committed to the confidentiality of your personal information and are committed to only using the collected information for the stated purpose.\n\nI thank you for using \"VXPstore\", the above assets do not belong to us, I just collect and put it in the database so \"VXPstore\" is just an application to display .vxp files. from another party (which I've collected over the years) to show you what I'm working on here.",
                SYM_text);
    }

    /**
     * Consent line that refers to Agree, the caption Label9 shows on btn_Agree; both variants hold
     * the same text.
     */
    static Object label4ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_Text,
                "By clicking \"Agree\", you agree to the above as well as the User Agreement of \"VXPstore\" ", SYM_text);
    }

    static Object label4DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Label4, SYM_Text,
                "By clicking \"Agree\", you agree to the above as well as the User Agreement of \"VXPstore\" ", SYM_text);
    }

    /**
     * Full-width arrangement of height ONE with its own BackgroundColor, placed between Label4 and
     * the first link card; Horizontal_Arrangement5 and 4 repeat it between the later cards.
     */
    static Object horizontalArrangement6ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement6, SYM_BackgroundColor, HORIZONTAL_ARRANGEMENT6_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement6, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement6, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement6DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement6, SYM_BackgroundColor, HORIZONTAL_ARRANGEMENT6_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement6, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement6, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Link card with every content padding, CornerRadius and Elevation at ZERO, FullClickable on
     * and full width; btn_term and btn_privacy repeat these settings with their own background
     * constants.
     */
    static Object btnUse3rdPartyAssetsReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_BackgroundColor, BTN_USE_3RD_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_CornerRadius, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_Elevation, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object btnUse3rdPartyAssetsDeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_BackgroundColor, BTN_USE_3RD_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_CornerRadius, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_Elevation, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_Use_of_3rd_party_assets, SYM_Width, FILL_PARENT, SYM_number);
    }

    public Object btn_Use_of_3rd_party_assets$Click() {
        // Each link handler overwrites the Url of the single Custom_Tabs1 right before
        // OpenCustomTab, so the three cards can share one component without one click opening
        // another card's Url.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_Url, "https://policies.example/third-party-assets/", SYM_text);
        return runtime.callComponentMethod(SYM_Custom_Tabs1, SYM_OpenCustomTab, LList.Empty, LList.Empty);
    }

    /**
     * Caption inside btn_Use_of_3rd_party_assets, coloured LABEL10_TEXT_COLOR in both variants.
     */
    static Object label10ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label10, SYM_Text, "Use of 3rd party assets", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label10, SYM_TextColor, LABEL10_TEXT_COLOR, SYM_number);
    }

    static Object label10DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label10, SYM_Text, "Use of 3rd party assets", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label10, SYM_TextColor, LABEL10_TEXT_COLOR, SYM_number);
    }

    /**
     * Same layout as Horizontal_Arrangement6, placed between the 3rd party card and btn_term.
     */
    static Object horizontalArrangement5ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement5, SYM_BackgroundColor, HORIZONTAL_ARRANGEMENT5_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement5, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement5, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement5DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement5, SYM_BackgroundColor, HORIZONTAL_ARRANGEMENT5_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement5, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement5, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Same settings as btn_Use_of_3rd_party_assets, with BTN_TERM_BACKGROUND as background.
     */
    static Object btnTermReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_BackgroundColor, BTN_TERM_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_CornerRadius, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_Elevation, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object btnTermDeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_BackgroundColor, BTN_TERM_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_CornerRadius, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_Elevation, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_term, SYM_Width, FILL_PARENT, SYM_number);
    }

    public Object btn_term$Click() {
        // Same flow as the 3rd party handler, with the terms page as Url.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_Url, "https://policies.example/terms-of-use/", SYM_text);
        return runtime.callComponentMethod(SYM_Custom_Tabs1, SYM_OpenCustomTab, LList.Empty, LList.Empty);
    }

    /**
     * Clickable and HTMLFormat are on and the text is Term of use; the Click handler belongs to
     * btn_term, the card that contains this label.
     */
    static Object label5ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Clickable, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Text, "Term of use", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_TextColor, LABEL5_TEXT_COLOR, SYM_number);
    }

    static Object label5DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Clickable, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_Text, "Term of use", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label5, SYM_TextColor, LABEL5_TEXT_COLOR, SYM_number);
    }

    /**
     * Same layout as Horizontal_Arrangement6, placed between btn_term and btn_privacy.
     */
    static Object horizontalArrangement4ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement4, SYM_BackgroundColor, HORIZONTAL_ARRANGEMENT4_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement4, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement4, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement4DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement4, SYM_BackgroundColor, HORIZONTAL_ARRANGEMENT4_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement4, SYM_Height, ONE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement4, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Same settings as the other two link cards, with BTN_PRIVACY_BACKGROUND as background.
     */
    static Object btnPrivacyReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_BackgroundColor, BTN_PRIVACY_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_CornerRadius, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_Elevation, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object btnPrivacyDeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_BackgroundColor, BTN_PRIVACY_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingBottom, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingLeft, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingRight, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_ContentPaddingTop, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_CornerRadius, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_Elevation, ZERO, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_privacy, SYM_Width, FILL_PARENT, SYM_number);
    }

    public Object btn_privacy$Click() {
        // Same flow as the other link handlers, with the privacy page as Url.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_Url, "https://policies.example/privacy-policy/", SYM_text);
        return runtime.callComponentMethod(SYM_Custom_Tabs1, SYM_OpenCustomTab, LList.Empty, LList.Empty);
    }

    /**
     * Privacy caption inside btn_privacy, clickable and HTML-formatted like Label5, coloured
     * LABEL7_TEXT_COLOR.
     */
    static Object label7ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_Clickable, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_Text, "Privacy policy", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_TextColor, LABEL7_TEXT_COLOR, SYM_number);
    }

    static Object label7DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_Clickable, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_HTMLFormat, Boolean.TRUE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_Text, "Privacy policy", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label7, SYM_TextColor, LABEL7_TEXT_COLOR, SYM_number);
    }

    /**
     * Centres the Exit and Agree cards on both axes and spans the full width of Card_View2.
     */
    static Object horizontalArrangement3ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement3, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement3, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement3, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object horizontalArrangement3DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement3, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement3, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement3, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * The Exit and Agree cards share centring, TWENTY left and right padding and
     * BUTTON_CORNER_RADIUS; unlike the link cards their Width is not set.
     */
    static Object btnExitReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_BackgroundColor, BTN_EXIT_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_ContentPaddingLeft, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_ContentPaddingRight, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
    }

    static Object btnExitDeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_BackgroundColor, BTN_EXIT_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_ContentPaddingLeft, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_ContentPaddingRight, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_Exit, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
    }

    public Object btn_Exit$Click() throws Throwable {
        // Closes the whole application, not only this screen, and writes nothing to Tiny_DB1, so
        // if Agree was never pressed Clock2$Timer still finds no stored agree value on a later
        // start.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Exit caption in Ubuntu-Bold.ttf inside btn_Exit, identical in both variants.
     */
    static Object label8ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label8, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label8, SYM_Text, "Exit", SYM_text);
    }

    static Object label8DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label8, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label8, SYM_Text, "Exit", SYM_text);
    }

    /**
     * Width FILL_PARENT lets Space4 take the room between btn_Exit and btn_Agree.
     */
    static Object space4ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space4, SYM_Width, FILL_PARENT, SYM_number);
    }

    static Object space4DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Space4, SYM_Width, FILL_PARENT, SYM_number);
    }

    /**
     * Same settings as btn_Exit with BTN_AGREE_BACKGROUND; FullClickable TRUE here is what
     * btn_Agree$Click checks.
     */
    static Object btnAgreeReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_BackgroundColor, BTN_AGREE_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_ContentPaddingLeft, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_ContentPaddingRight, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
    }

    static Object btnAgreeDeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_AlignHorizontal, ALIGN_HORIZONTAL_CENTER, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_AlignVertical, ALIGN_VERTICAL_MIDDLE, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_BackgroundColor, BTN_AGREE_BACKGROUND, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_ContentPaddingLeft, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_ContentPaddingRight, TWENTY, SYM_number);
        runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_CornerRadius, BUTTON_CORNER_RADIUS, SYM_number);
        return runtime.setAndCoerceProperty$Ex(SYM_btn_Agree, SYM_FullClickable, Boolean.TRUE, SYM_boolean);
    }

    public Object btn_Agree$Click() throws Throwable {
        Object result;
        runtime.setThisForm();
        // FullClickable is read back from btn_Agree and compared with TRUE by the = primitive;
        // both btn_Agree init methods set it TRUE, so the branch runs unless something later
        // clears the property.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(SYM_btn_Agree, SYM_FullClickable), Boolean.TRUE), YAIL_EQUAL_SRC, "=") != Boolean.FALSE) {
            // The tag agree is stored with value home before switching, so Clock2$Timer later
            // finds a non-empty value; the switch then applies the p$SwithScreenCorrect global,
            // looked up with the null value as fallback, to "home".
            runtime.callComponentMethod(SYM_Tiny_DB1, SYM_StoreValue, LList.list2("agree", "home"), STORE_VALUE_SRC);
            result = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_p_SwithScreenCorrect,
                    runtime.$Stthe$Mnnull$Mnvalue$St), "home");
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Agree caption in Ubuntu-Bold.ttf inside btn_Agree, the word Label4's consent line refers to.
     */
    static Object label9ReplInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label9, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label9, SYM_Text, "Agree", SYM_text);
    }

    static Object label9DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Label9, SYM_FontTypefaceImport, "Ubuntu-Bold.ttf", SYM_text);
        return runtime.setAndCoerceProperty$Ex(SYM_Label9, SYM_Text, "Agree", SYM_text);
    }

    /**
     * Sets the push component's app id property from a text literal, identical in both variants.
     */
    static Object pushNotifications1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Push_Notifications1, SYM_OneSignalAppId, "YOUR_ONESIGNAL_APP_ID", SYM_text);
    }

    static Object pushNotifications1DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Push_Notifications1, SYM_OneSignalAppId, "YOUR_ONESIGNAL_APP_ID", SYM_text);
    }

    /**
     * Only TimerInterval is set here; TimerAlwaysFires and TimerEnabled for Clock1 are set in
     * Screen1$Initialize.
     */
    static Object clock1ReplInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerInterval, CLOCK1_TIMER_INTERVAL, SYM_number);
    }

    static Object clock1DeferredInit() {
        return runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerInterval, CLOCK1_TIMER_INTERVAL, SYM_number);
    }

    public Object Clock1$Timer() {
        runtime.setThisForm();
        // Shows the dialog that Screen1$Initialize built from Card_View1, then disables Clock1 so
        // later intervals do not show it again.
        runtime.callComponentMethod(SYM_AlphaDialog1, SYM_Show, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(SYM_Clock1, SYM_TimerEnabled, Boolean.FALSE, SYM_boolean);
    }

    static Object clock2ReplInit() {
        // TimerAlwaysFires FALSE and TimerInterval CLOCK2_TIMER_INTERVAL; TimerEnabled for Clock2
        // is left to the component's own value.
        runtime.setAndCoerceProperty$Ex(SYM_Clock2, SYM_TimerAlwaysFires, Boolean.FALSE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_Clock2, SYM_TimerInterval, CLOCK2_TIMER_INTERVAL, SYM_number);
    }

    static Object clock2DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Clock2, SYM_TimerAlwaysFires, Boolean.FALSE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_Clock2, SYM_TimerInterval, CLOCK2_TIMER_INTERVAL, SYM_number);
    }

    public Object Clock2$Timer() throws Throwable {
        Object result;
        runtime.setThisForm();
        // Reads tag agree with an empty default, so a missing tag and an empty stored value both
        // end as FALSE. Trace: after btn_Agree$Click stored home, GetValue returns home, is text
        // empty? gives false, not gives true, and the global is applied to "home"; with nothing
        // stored the chain gives FALSE and Values.empty is returned.
        Object test = runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
                        LList.list1(runtime.callComponentMethod(SYM_Tiny_DB1, SYM_GetValue, LList.list2("agree", ""), GET_VALUE_SRC)),
                        TEXT_EMPTY_SRC, "is text empty?")), NOT_SRC, "not");
        if (test != Boolean.FALSE) {
            result = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_p_SwithScreenCorrect,
                    runtime.$Stthe$Mnnull$Mnvalue$St), "home");
        } else {
            result = Values.empty;
        }
        return result;
    }

    static Object customTabs1ReplInit() {
        // Turns off the default share item, instant apps and the page title for the custom tab and
        // sets TOOLBAR_COLOR, identically in both variants.
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_DefaultShareMenuItem, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_InstantAppsEnabled, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_ShowTitle, Boolean.FALSE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_ToolbarColor, TOOLBAR_COLOR, SYM_number);
    }

    static Object customTabs1DeferredInit() {
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_DefaultShareMenuItem, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_InstantAppsEnabled, Boolean.FALSE, SYM_boolean);
        runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_ShowTitle, Boolean.FALSE, SYM_boolean);
        return runtime.setAndCoerceProperty$Ex(SYM_Custom_Tabs1, SYM_ToolbarColor, TOOLBAR_COLOR, SYM_number);
    }

    public Object In$MnApp_Update1$UpdateInstalled() throws Throwable {
        runtime.setThisForm();
        // Closes this screen first and then opens Screen1 by name, so this same screen is opened
        // again once the update is installed.
        runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), UPDATE_INSTALLED_SRC,
                "open another screen");
    }

    public Object In$MnApp_Update1$UpdateDownloaded() {
        runtime.setThisForm();
        // Once the flexible update started in Screen1$Initialize has downloaded, this asks the
        // update component to install it; UpdateInstalled then reopens Screen1.
        return runtime.callComponentMethod(SYM_In_App_Update1, SYM_InstallFlexibleUpdateNow, LList.Empty, LList.Empty);
    }

    public String getSimpleName(Object object) {
        // Used by dispatchGenericEvent to build handler names; a Clock component gives Clock. A
        // null argument throws NullPointerException from getClass.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        // The ~A directives print each argument in display form, so the message reads as Adding,
        // the symbol, the environment and the value, in that order.
        androidLogForm(Format.formatToString(0,
                new Object[]{"Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value}));
        // put replaces any earlier value for the same symbol, so binding a name twice keeps only
        // the later value.
        form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // The default comes back both when the environment does not exist yet and when the name
        // is unbound. The one-argument form defaults to FALSE, so callers test for Boolean.FALSE
        // rather than null.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // $define uses this one-argument form to fetch each component's container, so a container
        // symbol that is not yet bound comes back as FALSE and is handed to Invoke.make as the
        // container.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Unlike lookupInFormEnvironment it does not check the environment for null, so it needs
        // run to have created form$Mnenvironment; dispatchEvent calls it first to decide whether
        // to unregister an event.
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        // $define calls this with the value each queued global thunk returns; binding the same
        // variable twice keeps the later value.
        androidLogForm(Format.formatToString(0,
                new Object[]{"Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value}));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends a (component . event) pair; duplicates are kept, and $define registers each
        // pair as it walks the list newest first.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Prepends a four-element list of container symbol, class name, component symbol and init
        // thunk or FALSE; $define reads them back with car, cadr, caddr and cadddr, so the element
        // order must not change.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Prepends (variable thunk); $define reverses the list and applies each thunk with no
        // arguments, so each thunk queued here must accept zero arguments.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends the thunk; $define reverses the list and forces each entry in turn, so work
        // queued first runs first.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error becomes a null message rather than the text null; anything else is sent as
        // its toString.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is fetched as a named part and applied with no arguments, so the message
            // comes from whatever getMessage the object has; a null message stays null.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
            // The alert shows the message, uses the YailRuntimeError's error type as title or the
            // text Runtime Error otherwise, and offers End Application as its button; a failure
            // while building it is rethrown unchecked.
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Interns the component name so it can be compared with the form environment, where
        // $define bound each component under its symbol.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled;
        // A name with no binding is unregistered from delegation for this event; a binding that is
        // not this very component object, compared by identity rather than equality, is ignored
        // without unregistering.
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                // The handler is looked up by the full event name built from the two names, which
                // has to equal the symbol run bound it under, such as btn_Agree$Click; the args
                // array becomes the Scheme argument list.
                Object handler = lookupHandler(componentName, eventName);
                handled = false;
                try {
                    // handled becomes true only after the handler returns normally;
                    // StopBlocksExecution ends the handler quietly, but the method still returns
                    // false.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                } catch (PermissionException e2) {
                    e2.printStackTrace();
                    // Only a permission failure raised by this form's own PermissionNeeded event
                    // is shown as a runtime error. Any other permission failure goes to
                    // PermissionDenied with the component, the event name and the permission that
                    // was needed.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e2);
                    } else {
                        PermissionDenied(component, eventName, e2.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable e3) {
                    // Any other failure is logged, printed and shown through processException, and
                    // the event counts as unhandled.
                    androidLogForm(e3.getMessage());
                    e3.printStackTrace();
                    processException(e3);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The handler name is any$, the component's simple class name, $ and the event, e.g.
        // any$Clock$Timer for a Clock firing Timer, so one bound handler serves every component of
        // that class.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // FALSE from the one-argument lookup means no generic handler is bound, and the event is
        // dropped without error.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e2) {
                // Failures are sorted as in dispatchEvent, but nothing reports back to the caller
                // whether the handler ran.
                e2.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e2);
                } else {
                    PermissionDenied(component, eventName, e2.getPermissionNeeded());
                }
            } catch (Throwable e3) {
                androidLogForm(e3.getMessage());
                e3.printStackTrace();
                processException(e3);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    // Creates the queued components, global variables and events once the form exists.
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop $define, so whatever was
                // queued before the failure is still built; an Error is not an Exception and
                // reaches the outer catch, where it is rethrown.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Screen1 and its form-environment binding are set only now because run reset the
            // static to null; components whose container is Screen1 look this binding up below.
            Screen1 = this;
            addToFormEnvironment(SYM_Screen1, this);
            // Registers each queued pair in list order, which is the reverse of the order run
            // queued them.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = ((Pair) o).getCdr()) {
                Object event$Mninfo = ((Pair) o).getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores declaration order, so each container is created before the
                // components inside it. Example: run queues splash then Space1, the list reads
                // Space1, splash, and reversed, splash is created under Screen1 first and Space1
                // then finds it bound.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after the component list is reversed but before the global list is, so
                // *the-null-value* ends up after p$SwithScreenCorrect and is evaluated last.
                addToGlobalVars(SYM_the_null_value, nullValueThunk);
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    // The container object comes from the form environment by the symbol stored
                    // first in the entry; Invoke.make then calls the named class's constructor
                    // with it.
                    Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The new object goes both into the public field named by the component symbol
                    // and into the form environment, so handlers and dispatchEvent see one
                    // instance.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                for (Object o = globalVars; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object var$Mnval = ((Pair) o).getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    // Each thunk is applied with no arguments and its result becomes the
                    // variable's value in the global-variable environment.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                // Forces the queued screen-property Promise and any other queued work, oldest
                // first, before any component property is set.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = ((Pair) o).getCdr()) {
                    misc.force(((Pair) o).getCar());
                }
                // Second pass applies each init thunk in declaration order; FALSE marks a
                // component with no properties to set.
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Third pass calls callInitialize on each component object read back from its
                // field, after every property is in place.
                for (Object o = components; o != LList.Empty; o = ((Pair) o).getCdr()) {
                    Object component$Mninfo = ((Pair) o).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError ye) {
                processException(ye);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Joins the names of the given symbols into one symbol.
    public static SimpleSymbol symbolAppend(Object[] argsArray) {
        try {
            // Builds the string list backwards with Pair.make and reverses it in place before
            // string-append. Example: symbols Clock1 and $Timer give the strings Clock1 and
            // $Timer, joined as Clock1$Timer and interned; a non-symbol argument fails the cast
            // and is rethrown unchecked.
            LList symbols = LList.makeList(argsArray, 0);
            LList list = LList.Empty;
            Object o = symbols;
            while (o != LList.Empty) {
                Pair pair = (Pair) o;
                o = pair.getCdr();
                list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static Object nullValueInit() {
        return null;
    }

    public Screen1() {
        // Registers this instance with Kawa's module registry before any ModuleMethod is made.
        ModuleInfo.register(this);
        // Every ModuleMethod shares this frame, which keeps a back reference to this form in
        // $main; each is given its own index, which the frame uses to pick the code to run.
        Screen1$frame frame1 = new Screen1$frame();
        frame1.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame1, 1, SYM_get_simple_name, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame1, 2, SYM_android_log_form, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame1, 3, SYM_add_to_form_environment, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame1, 4, SYM_lookup_in_form_environment, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame1, 6, SYM_is_bound_in_form_environment, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame1, 7, SYM_add_to_global_var_environment, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame1, 8, SYM_add_to_events, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame1, 9, SYM_add_to_components, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame1, 10, SYM_add_to_global_vars, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame1, 11, SYM_add_to_form_do_after_creation, 4097);
        send$Mnerror = new ModuleMethod(frame1, 12, SYM_send_error, 4097);
        process$Mnexception = new ModuleMethod(frame1, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame1, 14, SYM_dispatchEvent, 16388);
        dispatchGenericEvent = new ModuleMethod(frame1, 15, SYM_dispatchGenericEvent, 16388);
        lookup$Mnhandler = new ModuleMethod(frame1, 16, SYM_lookup_handler, 8194);
        // Static thunk fields are reassigned on every construction, so static code reading them
        // sees the methods of the most recently constructed instance.
        nullValueThunk = new ModuleMethod(frame1, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4760392921521798975.scm:620");
        $define = new ModuleMethod(frame1, 18, "$define", 0);
        switchScreenCorrectGlobalThunk = new ModuleMethod(frame1, 19, null, 4097);
        openScreenAndCloseProcedureThunk = new ModuleMethod(frame1, 20, null, 4097);
        switchScreenCorrectThunk = new ModuleMethod(frame1, 21, null, 0);
        screenPropertiesThunk = new ModuleMethod(frame1, 22, null, 0);
        Screen1$Initialize = new ModuleMethod(frame1, 23, SYM_Screen1_Initialize, 0);
        splashReplThunk = new ModuleMethod(frame1, 24, null, 0);
        splashDeferredThunk = new ModuleMethod(frame1, 25, null, 0);
        space1ReplThunk = new ModuleMethod(frame1, 26, null, 0);
        space1DeferredThunk = new ModuleMethod(frame1, 27, null, 0);
        image1ReplThunk = new ModuleMethod(frame1, 28, null, 0);
        image1DeferredThunk = new ModuleMethod(frame1, 29, null, 0);
        space2ReplThunk = new ModuleMethod(frame1, 30, null, 0);
        space2DeferredThunk = new ModuleMethod(frame1, 31, null, 0);
        label1ReplThunk = new ModuleMethod(frame1, 32, null, 0);
        label1DeferredThunk = new ModuleMethod(frame1, 33, null, 0);
        space3ReplThunk = new ModuleMethod(frame1, 34, null, 0);
        space3DeferredThunk = new ModuleMethod(frame1, 35, null, 0);
        cardView1ReplThunk = new ModuleMethod(frame1, 36, null, 0);
        cardView1DeferredThunk = new ModuleMethod(frame1, 37, null, 0);
        verticalArrangement1ReplThunk = new ModuleMethod(frame1, 38, null, 0);
        verticalArrangement1DeferredThunk = new ModuleMethod(frame1, 39, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame1, 40, null, 0);
        horizontalArrangement1DeferredThunk = new ModuleMethod(frame1, 41, null, 0);
        label2ReplThunk = new ModuleMethod(frame1, 42, null, 0);
        label2DeferredThunk = new ModuleMethod(frame1, 43, null, 0);
        verticalScrollArrangement1ReplThunk = new ModuleMethod(frame1, 44, null, 0);
        verticalScrollArrangement1DeferredThunk = new ModuleMethod(frame1, 45, null, 0);
        cardView2ReplThunk = new ModuleMethod(frame1, 46, null, 0);
        cardView2DeferredThunk = new ModuleMethod(frame1, 47, null, 0);
        label3ReplThunk = new ModuleMethod(frame1, 48, null, 0);
        label3DeferredThunk = new ModuleMethod(frame1, 49, null, 0);
        label4ReplThunk = new ModuleMethod(frame1, 50, null, 0);
        label4DeferredThunk = new ModuleMethod(frame1, 51, null, 0);
        horizontalArrangement6ReplThunk = new ModuleMethod(frame1, 52, null, 0);
        horizontalArrangement6DeferredThunk = new ModuleMethod(frame1, 53, null, 0);
        btnUse3rdPartyAssetsReplThunk = new ModuleMethod(frame1, 54, null, 0);
        btnUse3rdPartyAssetsDeferredThunk = new ModuleMethod(frame1, 55, null, 0);
        btn_Use_of_3rd_party_assets$Click = new ModuleMethod(frame1, 56, SYM_btn_Use_of_3rd_party_assets_Click, 0);
        label10ReplThunk = new ModuleMethod(frame1, 57, null, 0);
        label10DeferredThunk = new ModuleMethod(frame1, 58, null, 0);
        horizontalArrangement5ReplThunk = new ModuleMethod(frame1, 59, null, 0);
        horizontalArrangement5DeferredThunk = new ModuleMethod(frame1, 60, null, 0);
        btnTermReplThunk = new ModuleMethod(frame1, 61, null, 0);
        btnTermDeferredThunk = new ModuleMethod(frame1, 62, null, 0);
        btn_term$Click = new ModuleMethod(frame1, 63, SYM_btn_term_Click, 0);
        label5ReplThunk = new ModuleMethod(frame1, 64, null, 0);
        label5DeferredThunk = new ModuleMethod(frame1, 65, null, 0);
        horizontalArrangement4ReplThunk = new ModuleMethod(frame1, 66, null, 0);
        horizontalArrangement4DeferredThunk = new ModuleMethod(frame1, 67, null, 0);
        btnPrivacyReplThunk = new ModuleMethod(frame1, 68, null, 0);
        btnPrivacyDeferredThunk = new ModuleMethod(frame1, 69, null, 0);
        btn_privacy$Click = new ModuleMethod(frame1, 70, SYM_btn_privacy_Click, 0);
        label7ReplThunk = new ModuleMethod(frame1, 71, null, 0);
        label7DeferredThunk = new ModuleMethod(frame1, 72, null, 0);
        horizontalArrangement3ReplThunk = new ModuleMethod(frame1, 73, null, 0);
        horizontalArrangement3DeferredThunk = new ModuleMethod(frame1, 74, null, 0);
        btnExitReplThunk = new ModuleMethod(frame1, 75, null, 0);
        btnExitDeferredThunk = new ModuleMethod(frame1, 76, null, 0);
        btn_Exit$Click = new ModuleMethod(frame1, 77, SYM_btn_Exit_Click, 0);
        label8ReplThunk = new ModuleMethod(frame1, 78, null, 0);
        label8DeferredThunk = new ModuleMethod(frame1, 79, null, 0);
        space4ReplThunk = new ModuleMethod(frame1, 80, null, 0);
        space4DeferredThunk = new ModuleMethod(frame1, 81, null, 0);
        btnAgreeReplThunk = new ModuleMethod(frame1, 82, null, 0);
        btnAgreeDeferredThunk = new ModuleMethod(frame1, 83, null, 0);
        btn_Agree$Click = new ModuleMethod(frame1, 84, SYM_btn_Agree_Click, 0);
        label9ReplThunk = new ModuleMethod(frame1, 85, null, 0);
        label9DeferredThunk = new ModuleMethod(frame1, 86, null, 0);
        pushNotifications1ReplThunk = new ModuleMethod(frame1, 87, null, 0);
        pushNotifications1DeferredThunk = new ModuleMethod(frame1, 88, null, 0);
        clock1ReplThunk = new ModuleMethod(frame1, 89, null, 0);
        clock1DeferredThunk = new ModuleMethod(frame1, 90, null, 0);
        Clock1$Timer = new ModuleMethod(frame1, 91, SYM_Clock1_Timer, 0);
        clock2ReplThunk = new ModuleMethod(frame1, 92, null, 0);
        clock2DeferredThunk = new ModuleMethod(frame1, 93, null, 0);
        Clock2$Timer = new ModuleMethod(frame1, 94, SYM_Clock2_Timer, 0);
        customTabs1ReplThunk = new ModuleMethod(frame1, 95, null, 0);
        customTabs1DeferredThunk = new ModuleMethod(frame1, 96, null, 0);
        In$MnApp_Update1$UpdateInstalled = new ModuleMethod(frame1, 97, SYM_In_App_Update1_UpdateInstalled, 0);
        In$MnApp_Update1$UpdateDownloaded = new ModuleMethod(frame1, 98, SYM_In_App_Update1_UpdateDownloaded, 0);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // Values written by run($ctx) go to VoidConsumer and are dropped, while the caller's
        // consumer is kept in $result.
        $ctx.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run($ctx);
            e = null;
        } catch (Throwable e1) {
            e = e1;
        }
        // A throwable from the body is captured rather than escaping here directly and is handed
        // with the saved consumer to ModuleBody.runCleanup.
        ModuleBody.runCleanup($ctx, e, $result);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no check happens and the original throwable, checked or
        // not, propagates; callers write throw rethrow(e) only so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
