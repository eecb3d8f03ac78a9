/*
 * Runs MaterialUI on a test screen: it sets the FAB and bar properties, builds the bottom app bar,
 * adds items, then walks the view tree and menu and prints them along with the events the clicks
 * fire. After CreateBottomAppBar, the activity content holds one view. That view wraps the
 * original screen at index 0 and a CoordinatorLayout at index 1, which holds the BottomAppBar and
 * the FAB. The closing lines show Utils falling back on missing assets and drawing random numbers
 * without repeats.
 */
package io.soltezo.materialui;

import android.view.Menu;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.appinventor.components.runtime.HostForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Example: a screen (the host's part) that uses MaterialUI and its Utils, printing what happens.
 * mvn -q test -Dtest=MaterialUIExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialUIExample {
    @Test
    public void run() {
        HostForm form = Robolectric.buildActivity(HostForm.class).setup().get();
        // Listening is set up first so that OnError and the item and FAB events all land in
        // form.events.
        form.listen("MaterialUI1", "OnError", "OnBABItemSelected", "OnBABFabClicked");
        ViewGroup content = form.findViewById(android.R.id.content);
        MaterialUI ui = new MaterialUI(form);
        ui.FabAlignmentMode("END");
        ui.BottomAppBarColor(0xFF3F51B5);
        ui.FabIcon("logo.png");
        ui.CreateBottomAppBar();
        // The second call builds no new bar; it fires OnError, which is printed with the other
        // events.
        ui.CreateBottomAppBar();
        ui.AddIconItemToBAB("Home", "app-icon.png");
        ui.AddMenuItemToBAB("Settings");
        ui.AddNavigationIconToBAB("Menu", "logo.png");
        // content's first child is now the wrapper, not the original screen.
        ViewGroup screen = (ViewGroup) content.getChildAt(0);
        CoordinatorLayout bottom = (CoordinatorLayout) screen.getChildAt(1);
        BottomAppBar bar = (BottomAppBar) bottom.getChildAt(0);
        System.out.println("content: " + screen.getClass().getSimpleName() + " holding the screen and "
                + bottom.getClass().getSimpleName() + " with " + bar.getClass().getSimpleName() + " and "
                + bottom.getChildAt(1).getClass().getSimpleName());
        System.out.println("action bar showing: " + form.getSupportActionBar().isShowing());
        // toHexString of the tint prints the ARGB value set above, ff3f51b5.
        System.out.println("fab alignment end: " + (bar.getFabAlignmentMode() == BottomAppBar.FAB_ALIGNMENT_MODE_END)
                + ", bar colour #" + Integer.toHexString(bar.getBackgroundTint().getDefaultColor()));
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // An item given an icon asks for a slot on the bar, while one without an icon goes to
            // the overflow menu; this line tells the two apart by the icon.
            System.out.println("item " + menu.getItem(i).getTitle() + (menu.getItem(i).getIcon() != null ? " (icon)" : " (overflow)"));
            // Acting on an item by its id goes through the bar's menu listener, which fires
            // OnBABItemSelected with the item's title.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
        }
        // Child 1 of the CoordinatorLayout is the FAB; clicking it fires OnBABFabClicked with no
        // arguments.
        bottom.getChildAt(1).performClick();
        form.events.forEach(event -> System.out.println("event " + event));

        Utils utils = new Utils(form);
        // getDrawable gives null for an asset that is not there instead of throwing.
        System.out.println("drawable logo.png: " + utils.getDrawable("logo.png", null) + ", missing.png: " + utils.getDrawable("missing.png", null));
        System.out.println("typeface missing.ttf is DEFAULT: " + (utils.getTypeface("missing.ttf", null) == android.graphics.Typeface.DEFAULT));
        // Draws from the inclusive range never repeat on one Utils, so these two values differ.
        // [1, 3] holds three values, so a fourth draw would throw IllegalStateException, as the
        // 3..12 case in the tests shows.
        System.out.println("random in [1, 3]: " + utils.getUniqueRandomInt(1, 3) + " " + utils.getUniqueRandomInt(1, 3));
    }
}
