/*
 * Robolectric tests of Screen1, the first screen. They cover its splash text and picture, and the
 * statement dialog that a first clock shows after five seconds. They also cover the agree, exit
 * and link buttons, a second clock that moves on to home once agreement is stored, and the update
 * path. Time moves only through idle(seconds), which advances the main looper's clock so timer
 * events fire in order. The last tests reach into the screen's Scheme environment to see how event
 * dispatch copes with a broken handler, a component bound under another name and an argument of
 * the wrong type.
 */
package io.zaldatec.dxhop96.VXPstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.KodularInAppUpdate;

import gnu.mapping.WrongType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    private void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static void idle(int seconds) {
        // idleFor advances the looper's clock and runs whatever falls due, so idle(4) followed by
        // idle(1) acts like idle(5) but lets a test look in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void noUpdate() {
        // Puts the update report back to false after every test, so the one test that sets it does
        // not leave an update behind for the tests that follow.
        KodularInAppUpdate.reportUpdate(false);
    }

    @Test
    public void opensOnTheSplashWithTheStatementDialogBuiltButHidden() {
        start();
        TextView version = (TextView) screen.Label1.getView();
        assertEquals("V1.0.1 Fenix", version.getText().toString());
        // The color is compared as a full ARGB int, so its alpha has to be opaque as well.
        assertEquals(0xFF9E9E9E, version.getCurrentTextColor());
        assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
        // The card's root is not the screen's decor view, even though no dialog has been shown
        // yet, so setup has already moved it out of the screen.
        assertNotSame(screen.getWindow().getDecorView(), screen.Card_View1.getView().getRootView());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
    }

    @Test
    public void clock1ShowsTheDialogOnceAfterFiveSeconds() {
        start();
        // Four seconds show nothing and the fifth shows the dialog, so the clock fires at five
        // seconds.
        idle(4);
        assertNull(ShadowDialog.getLatestDialog());
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Once shown, the dialog's window is the one that holds Card_View1.
        assertEquals(dialog.getWindow().getDecorView(), screen.Card_View1.getView().getRootView());
        dialog.dismiss();
        idle(15);
        // Fifteen more seconds give the clock room to fire again, yet only one dialog has ever
        // been shown, so it does not show a second one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreeStoresTheChoiceOpensHomeAndCloses() throws Exception {
        start();
        // Clicks come after the dialog has appeared, as a user's would.
        idle(5);
        screen.btn_Agree.getView().performClick();
        // The choice is stored under the key agree as the text home, the value the second clock
        // waits for.
        assertEquals("home", screen.Tiny_DB1.GetValue("agree", ""));
        assertEquals(home.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clock2SwitchesToHomeOnlyOnceAgreeIsStored() {
        start();
        idle(7);
        // At seven seconds nothing has started, because agree is not stored yet.
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());
        // The value is stored directly, without the button, so only the second clock can be what
        // opens home within the next three seconds.
        screen.Tiny_DB1.StoreValue("agree", "home");
        idle(3);
        assertEquals(home.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        start();
        idle(5);
        screen.btn_Exit.getView().performClick();
        assertTrue(screen.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void linkCardsOpenTheirPages() {
        start();
        idle(5);
        screen.btn_term.getView().performClick();
        screen.btn_privacy.getView().performClick();
        screen.btn_Use_of_3rd_party_assets.getView().performClick();
        List<String> pages = new ArrayList<>();
        // Intents come back newest first; adding each one at index 0 puts them back in click
        // order.
        for (Intent page; (page = nextStarted()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            pages.add(0, page.getDataString());
        }
        assertEquals(List.of("https://policies.example/terms-of-use/", "https://policies.example/privacy-policy/",
                "https://policies.example/third-party-assets/"), pages);
    }

    @Test
    public void anAvailableUpdateIsInstalledAtOnceAndScreen1Restarts() {
        // The update is reported before the screen starts. One second is then enough for Screen1
        // to finish and start itself again.
        KodularInAppUpdate.reportUpdate(true);
        start();
        idle(1);
        assertTrue(screen.isFinishing());
        assertEquals(Screen1.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anErrorInAHandlerShowsTheRuntimeErrorDialog() {
        start();
        // Binding the procedure's symbol to a string makes the click handler fail when it calls
        // it. The runtime then shows a Runtime Error alert instead of letting the exception
        // escape, and the screen stays open.
        screen.global$Mnvar$Mnenvironment.put(Screen1.SYM_p_SwithScreenCorrect, "not a procedure");
        screen.btn_Agree.getView().performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEventFromAComponentNotBoundUnderItsNameIsIgnored() {
        start();
        // With btn_Exit's symbol bound to btn_Agree, the exit click comes from a component that is
        // not found under its own name, and the dispatcher drops it: the screen does not finish.
        screen.addToFormEnvironment(Screen1.SYM_btn_Exit, screen.btn_Agree);
        screen.btn_Exit.getView().performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aSchemeCallWithAnArgumentOfTheWrongTypeIsRefused() throws Throwable {
        start();
        assertEquals(screen.btn_Exit, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.SYM_btn_Exit));
        // The lookup takes a symbol; a plain string with the same name is refused with WrongType
        // rather than looked up.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("btn_Exit"));
    }
}
