/*
 * Tests MaterialUI and Utils on Robolectric screens with native graphics. Each test starts from a
 * fresh HostForm that listens for three MaterialUI1 events, so form.events holds exactly the
 * events that test caused, in order. bottomLayout reaches the CoordinatorLayout that
 * CreateBottomAppBar places beside the original screen. Through it the tests check that the screen
 * is moved, that the bar's items and listeners work, that properties are forwarded, that Utils'
 * asset and random helpers behave, and that loads from external storage wait for the read
 * permission.
 */
package io.soltezo.materialui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.appinventor.components.runtime.HostForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialUITest {
    private HostForm form;
    private ViewGroup content;
    private MaterialUI ui;

    @Before
    public void setUp() {
        form = Robolectric.buildActivity(HostForm.class).setup().get();
        form.listen("MaterialUI1", "OnError", "OnBABItemSelected", "OnBABFabClicked");
        content = form.findViewById(android.R.id.content);
        ui = new MaterialUI(form);
    }

    /**
     * Only valid after CreateBottomAppBar. At that point content's child 0 is the wrapper, and its
     * child 1 is the CoordinatorLayout that holds the bar and FAB.
     */
    private CoordinatorLayout bottomLayout(HostForm screen) {
        ViewGroup screenContent = screen.findViewById(android.R.id.content);
        return (CoordinatorLayout) ((ViewGroup) screenContent.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void createBottomAppBarMovesTheScreenBesideTheBarOnce() {
        // The original screen view is kept to show that this same object ends up inside the new
        // ConstraintLayout.
        View screen = content.getChildAt(0);
        ui.CreateBottomAppBar();
        ConstraintLayout newMain = (ConstraintLayout) content.getChildAt(0);
        assertSame(screen, newMain.getChildAt(0));
        assertTrue(bottomLayout(form).getChildAt(0) instanceof BottomAppBar);
        assertTrue(bottomLayout(form).getChildAt(1) instanceof FloatingActionButton);
        // The support action bar is hidden once the bottom bar is created.
        assertFalse(form.getSupportActionBar().isShowing());

        // A second call leaves the tree as it was and fires OnError as the only event: content
        // still has one child and the CoordinatorLayout still has two.
        ui.CreateBottomAppBar();
        assertEquals(List.of("OnError[The component BottomAppBar is added to your screen]"), form.events);
        assertEquals(1, content.getChildCount());
        assertEquals(2, bottomLayout(form).getChildCount());
    }

    @Test
    public void withoutFabTheBarStandsAlone() {
        // With FabEnabled false, the CoordinatorLayout holds only the bar.
        ui.FabEnabled(false);
        ui.CreateBottomAppBar();
        assertEquals(1, bottomLayout(form).getChildCount());
    }

    @Test
    public void itemsFabAndPropertiesReachTheBar() {
        // Following "END" with "LEFT" still leaves the bar at FAB_ALIGNMENT_MODE_END, as checked
        // below.
        ui.FabAlignmentMode("END");
        ui.FabAlignmentMode("LEFT");
        ui.BottomAppBarColor(0xFF112233);
        ui.FabColor(0xFF445566);
        // The cradle margin reaches the bar unchanged, 12 in and 12f out, with no dp scaling.
        ui.FabCradleMargin(12);
        ui.FabIcon("logo.png");
        ui.CreateBottomAppBar();
        ui.AddIconItemToBAB("Home", "app-icon.png");
        ui.AddMenuItemToBAB("Settings");
        ui.AddNavigationIconToBAB("Menu", "logo.png");

        BottomAppBar bar = (BottomAppBar) bottomLayout(form).getChildAt(0);
        FloatingActionButton fab = (FloatingActionButton) bottomLayout(form).getChildAt(1);
        assertEquals(BottomAppBar.FAB_ALIGNMENT_MODE_END, bar.getFabAlignmentMode());
        assertEquals(12f, bar.getFabCradleMargin(), 0);
        assertEquals(0xFF112233, bar.getBackgroundTint().getDefaultColor());
        assertEquals(0xFF445566, fab.getBackgroundTintList().getDefaultColor());
        assertTrue(fab.getDrawable() instanceof BitmapDrawable);

        Menu menu = bar.getMenu();
        assertEquals("Home", menu.getItem(0).getTitle());
        assertTrue(((MenuItemImpl) menu.getItem(0)).requestsActionButton());
        assertEquals("Settings", menu.getItem(1).getTitle());
        assertFalse(((MenuItemImpl) menu.getItem(1)).requestsActionButton());
        // Only Settings is acted on, so that the event list checked below stays exact.
        menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
        // The navigation icon appears as an ImageButton child of the bar. Clicking it fires
        // OnBABItemSelected with the title given to AddNavigationIconToBAB, Menu.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        fab.performClick();
        // The events follow the click order: menu item, then navigation icon, then FAB.
        assertEquals(List.of("OnBABItemSelected[Settings]", "OnBABItemSelected[Menu]", "OnBABFabClicked[]"), form.events);
    }

    @Test
    public void utilsFindAssetsAndDrawWithinRange() {
        Utils utils = new Utils(form);
        assertNotNull(utils.getDrawable("logo.png", null));
        assertNull(utils.getDrawable("missing.png", null));
        // A font found in the assets gives a typeface other than DEFAULT, while a missing one
        // falls back to Typeface.DEFAULT itself.
        assertFalse(utils.getTypeface("Ubuntu-Bold.ttf", null).equals(Typeface.DEFAULT));
        assertSame(Typeface.DEFAULT, utils.getTypeface("missing.ttf", null));
        Set<Integer> drawn = new HashSet<>();
        // The range 3..12 holds exactly ten values, so ten draws must cover all of them with no
        // repeat. With none left, the eleventh draw throws IllegalStateException.
        for (int i = 0; i < 10; i++) {
            drawn.add(utils.getUniqueRandomInt(3, 12));
        }
        assertEquals(10, drawn.size());
        assertTrue(drawn.stream().allMatch(value -> value >= 3 && value <= 12));
        assertThrows(IllegalStateException.class, () -> utils.getUniqueRandomInt(3, 12));
    }

    /**
     * Copies a bundled asset into external storage and returns its path, so the code under test
     * reads a file outside the assets. Files.copy throws if the target already exists, so each
     * asset can be copied only once per storage.
     */
    private String copyToExternalStorage(String asset) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), asset);
        // mkdirs makes sure the storage directory exists before the copy.
        file.getParentFile().mkdirs();
        try (InputStream in = form.getAssets().open(asset)) {
            Files.copy(in, file.toPath());
        }
        return file.getPath();
    }

    @Test
    public void externalPicturesAndFontsArriveOnceStorageIsGranted() throws IOException {
        // A screen has one permission request at a time, so each caller asks on its own screen.
        String picture = copyToExternalStorage("logo.png");
        // Given a path in external storage, the FAB icon stays unloaded until
        // READ_EXTERNAL_STORAGE is granted, as the null drawable below shows.
        ui.FabIcon(picture);
        ui.CreateBottomAppBar();
        HostForm itemScreen = Robolectric.buildActivity(HostForm.class).setup().get();
        MaterialUI itemUi = new MaterialUI(itemScreen);
        itemUi.CreateBottomAppBar();
        itemUi.AddIconItemToBAB("Home", picture);
        HostForm fontScreen = Robolectric.buildActivity(HostForm.class).setup().get();
        List<Typeface> fonts = new ArrayList<>();
        // With an external path, getTypeface returns null at once and later hands the typeface to
        // the callback, which collects it in fonts.
        assertNull(new Utils(fontScreen).getTypeface(copyToExternalStorage("Ubuntu-Bold.ttf"), fonts::add));
        FloatingActionButton fab = (FloatingActionButton) bottomLayout(form).getChildAt(1);
        BottomAppBar itemBar = (BottomAppBar) bottomLayout(itemScreen).getChildAt(0);
        assertNull(fab.getDrawable());
        assertEquals(0, itemBar.getMenu().size());

        // The permission is granted in the shadow application, then a granted result is delivered
        // to each screen. After that, the icon, the menu item and the font all arrive.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (HostForm screen : List.of(form, itemScreen, fontScreen)) {
            screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        assertTrue(fab.getDrawable() instanceof BitmapDrawable);
        assertEquals("Home", itemBar.getMenu().getItem(0).getTitle());
        assertNotEquals(Typeface.DEFAULT, fonts.get(0));
    }
}
