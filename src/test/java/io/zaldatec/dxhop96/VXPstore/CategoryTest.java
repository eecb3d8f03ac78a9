/*
 * Drives the Category screen under Robolectric with its spreadsheet data and checks the app list
 * it builds, its ad flag, link taps and closing. The helpers do four things: open the screen and
 * drain the main looper so posted work has run, fetch views of components built from the card
 * template through DynamicComponents1 by id, read the g_ad_ready global from the screen's
 * environment, and tap a card and return the data string of any page it started. One test points
 * the spreadsheet.dir property at a missing folder to check the empty case.
 */
package io.zaldatec.dxhop96.VXPstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private static Category open() {
        Category screen = Robolectric.buildActivity(Category.class).setup().get();
        // Idling the main looper runs the work the screen posted during setup, so the list and the
        // ad flag are filled before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The view of a component that the screen built from its card template. */
    private static Object built(Category screen, String id) {
        // The ids are those the tests use, such as Name1 or 2.
        return ((AndroidViewComponent) screen.DynamicComponents1.GetComponent(id)).getView();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static int pictureWidth(Category screen, String id) {
        // Reads the bitmap's width in pixels, which tells a row's own picture apart from the
        // placeholder.
        return ((BitmapDrawable) ((ImageView) built(screen, id)).getDrawable()).getBitmap().getWidth();
    }

    private static Object adReady(Category screen) {
        return screen.global$Mnvar$Mnenvironment.get(Category.SYM_g_ad_ready);
    }

    /** Taps a card, and gives the page it opened, if any. */
    private static String tap(Category screen, String id) {
        ((android.view.View) built(screen, id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap sees only the page
        // that tap opened.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return page == null ? null : page.getDataString();
    }

    @Test
    public void listsEachRowAsACardUnderTheAppCount() {
        Category screen = open();
        // Row fields are read from components numbered by row; for example, Name1, Developer1 and
        // Details1 belong to the first row.
        assertEquals("4 apps", text(screen.Label_count.getView()));
        assertEquals(8, ((ViewGroup) screen.List_apps.getView()).getChildCount());
        assertEquals("Snake Classic", text(built(screen, "Name1")));
        assertEquals("Retro Soft", text(built(screen, "Developer1")));
        assertEquals("120 KB | v1.2", text(built(screen, "Details1")));
        // Row 1's own picture (96 px) replaces the placeholder (64 px); row 4's web picture keeps it.
        assertEquals(96, pictureWidth(screen, "Picture1"));
        assertEquals(64, pictureWidth(screen, "Picture4"));
    }

    @Test
    public void cardShowsTheLoadedAdOnceAndOpensItsLink() {
        Category screen = open();
        // The ad is ready once the screen opens. The first tap clears the flag and still opens the
        // card's link.
        assertEquals(Boolean.TRUE, adReady(screen));
        assertEquals("https://apps.example/block-puzzle.vxp", tap(screen, "2"));
        assertEquals(Boolean.FALSE, adReady(screen));
        // With the flag cleared, the next tap opens its link, and no alert dialog is shown.
        assertEquals("https://apps.example/music-box.vxp", tap(screen, "4"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void adFailuresMarkItNotReadyAndLinksStillOpen() {
        Category screen = open();
        // After this load attempt and an idle, the flag reads FALSE. AdShowFailed right after
        // AdLoaded leaves it FALSE, and tapping card 3 still opens its link.
        screen.UnityAds1.GameId("");
        screen.UnityAds1.LoadAd("Interstitial_Android");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, adReady(screen));
        screen.UnityAds1.AdLoaded("Interstitial_Android");
        screen.UnityAds1.AdShowFailed("Interstitial_Android", "not shown");
        assertEquals(Boolean.FALSE, adReady(screen));
        assertEquals("https://apps.example/weather-now.vxp", tap(screen, "3"));
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() {
        Category screen = open();
        // Clicking btn_back finishes the screen.
        screen.btn_back.getView().performClick();
        assertTrue(screen.isFinishing());
        // The card handler leaves btn_back to its own: no link, no error.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A fresh screen is used to check the back key the same way.
        Category other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void missingSheetShowsNoAppsAndStaysUsable() {
        String sheets = System.getProperty("spreadsheet.dir");
        // The property is pointed at a folder that does not exist, so no sheet is found. The
        // finally block restores it so that other tests read the real data.
        System.setProperty("spreadsheet.dir", sheets + "/missing");
        try {
            Category screen = open();
            assertEquals("0 apps", text(screen.Label_count.getView()));
            assertEquals(0, ((ViewGroup) screen.List_apps.getView()).getChildCount());
            // The empty case shows zero rows without closing the screen, and the back button still
            // works.
            assertFalse(screen.isFinishing());
            screen.btn_back.getView().performClick();
            assertTrue(screen.isFinishing());
        } finally {
            System.setProperty("spreadsheet.dir", sheets);
        }
    }
}
