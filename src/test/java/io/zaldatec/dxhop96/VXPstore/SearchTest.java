/*
 * Robolectric tests, with native graphics, of the search screen. Its RecyclerList1 shows app rows,
 * each with a picture, name, developer and a size-and-version line. Text_Box1 narrows the rows
 * whatever the case, btn_huy clears the filter, and an interstitial ad is shown before an item's
 * link opens. start() only creates the activity, before the sheet and the ad network answer, and
 * open() then idles one second so both have answered. The interstitial's readiness is read from
 * the Scheme global g$interstitial_ready, which the screen's handlers set and clear.
 */
package io.zaldatec.dxhop96.VXPstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.util.MediaUtil;

import gnu.mapping.SimpleSymbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {
    /**
     * Three texts per item in display order (name, developer, then size and version), so
     * subList(0, 3) is the first item alone and the twelve entries are four items.
     */
    private static final List<String> ALL = Arrays.asList("Snake Classic", "Retro Soft", "120 KB · v1.2", "Block Puzzle", "Brick Works",
            "98 KB · v2.0", "Weather Now", "Sky Tools", "64 KB · v1.0", "Music Box", "Tune Lab", "210 KB · v3.1");
    /**
     * The key under which the screen keeps its interstitial readiness in
     * global$Mnvar$Mnenvironment.
     */
    private static final SimpleSymbol READY = SimpleSymbol.valueOf("g$interstitial_ready");

    private static search open() {
        search screen = start();
        idle();
        return screen;
    }

    /** The screen as the runtime builds it, before the sheet and the ad network answer. */
    private static search start() {
        return Robolectric.buildActivity(search.class).create().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts that RecyclerList1 shows, in order. */
    private static List<String> shown(search screen) {
        return texts(screen.RecyclerList1.getView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first, with a view's own text before its children's, which gives each row's texts
        // in reading order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static boolean shows(search screen, String card, String picture) throws Exception {
        ImageView image = (ImageView) ((AndroidViewComponent) screen.DynamicComponents1.GetComponent("Image" + card)).getView();
        // sameAs compares pixels, so the card's picture must match the bitmap the media loader
        // gives for that asset, not just its size.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(MediaUtil.getBitmapDrawable(screen, picture).getBitmap());
    }

    private static void click(search screen, String card) {
        ((AndroidViewComponent) screen.DynamicComponents1.GetComponent(card)).getView().performClick();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Object interstitialReady(search screen) {
        return screen.global$Mnvar$Mnenvironment.get(READY);
    }

    @Test
    public void listsEveryRowWithItsPictureNameDeveloperSizeAndVersion() throws Exception {
        // setup() rather than start(), so the list is started, resumed and laid out for the
        // visibility checks below.
        search screen = Robolectric.buildActivity(search.class).setup().get();
        idle();
        assertEquals(ALL, shown(screen));
        // Each item lies on the screen, laid out as shown, with a width and a height.
        ViewGroup items = (ViewGroup) ((ViewGroup) screen.RecyclerList1.getView()).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            // getGlobalVisibleRect is true only if some part of the item falls inside the visible
            // window.
            assertTrue("item " + (i + 1) + " can be seen", items.getChildAt(i).getGlobalVisibleRect(new Rect()));
        }
        assertTrue(shows(screen, "1", "logo.png"));
        // A web picture is left to the loader, which does not fetch: the placeholder stays.
        assertTrue(shows(screen, "4", "icon-load-no-screenshot.png"));
    }

    @Test
    public void typingNarrowsTheListWhateverTheCaseAndCancelListsAllAgain() {
        search screen = open();
        screen.Text_Box1.Text("sNAKE");
        // "sNAKE" matches Snake Classic whatever the case, which leaves only that item's three
        // texts.
        assertEquals(ALL.subList(0, 3), shown(screen));
        screen.Text_Box1.Text("zzz");
        assertEquals(List.of(), shown(screen));
        // btn_huy empties the box and the full list returns; the assertion message below covers
        // the dialog check.
        screen.btn_huy.getView().performClick();
        assertEquals("", screen.Text_Box1.Text());
        assertEquals(ALL, shown(screen));
        assertNull("btn_huy is no item to open", ShadowDialog.getLatestDialog());
    }

    @Test
    public void clickingAnItemShowsTheLoadedInterstitialThenOpensItsLink() {
        search screen = open();
        // After open()'s second of idling, the interstitial has loaded.
        assertEquals(Boolean.TRUE, interstitialReady(screen));
        // Cards 1 to 4 were the first build, so the one Weather Now card of this one is 5.
        screen.Text_Box1.Text("weather");
        click(screen, "5");
        Intent page = started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://apps.example/weather-now.vxp", page.getDataString());
        // The click showed the ad, which cleared the ready flag, and the page still opened.
        assertEquals(Boolean.FALSE, interstitialReady(screen));
        // The click used the ad up, so showing it again fails, and AdShowFailed keeps it unready.
        screen.global$Mnvar$Mnenvironment.put(READY, Boolean.TRUE);
        screen.UnityAds1.ShowAd("interstitial");
        idle();
        assertEquals(Boolean.FALSE, interstitialReady(screen));
    }

    @Test
    public void withoutAnInterstitialAClickOpensTheLinkAtOnce() {
        search screen = start();
        // The game id is emptied before the looper runs, so the ad never loads and the flag stays
        // false.
        screen.UnityAds1.GameId("");
        idle();
        assertEquals(Boolean.FALSE, interstitialReady(screen));
        // Card 2 is Block Puzzle, the second row of the first build.
        click(screen, "2");
        assertEquals("https://apps.example/block-puzzle.vxp", started().getDataString());
    }

    @Test
    public void backClosesAndTheBannerAreaShowsOnceLoaded() {
        search screen = start();
        // The banner starts GONE and is VISIBLE only after the ad network has answered during
        // idle.
        assertEquals(View.GONE, screen.Banner.getView().getVisibility());
        idle();
        assertEquals(View.VISIBLE, screen.Banner.getView().getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // A second screen checks the on-screen back button, which closes the screen the same way
        // the back key does.
        search other = open();
        other.btn_back.getView().performClick();
        assertTrue(other.isFinishing());
    }
}
