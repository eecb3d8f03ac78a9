/*
 * Robolectric tests of the music screen: one card per sheet row with name, artist and picture, a
 * list that narrows as Text_Box1 changes, and a count in Label_count. start() builds the screen
 * and then runs the main looper, so work posted during setup has run before anything is checked.
 * cards() counts the children of the scroll arrangement's inner layout, and built() reads the text
 * of a label that DynamicComponents1 created under an id.
 */
package io.zaldatec.dxhop96.VXPstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.nio.file.Files;
import java.nio.file.Path;

/** The screen music as the runtime builds it, on the sample sheet stubs/sheets/music.csv. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private static music start() {
        music screen = Robolectric.buildActivity(music.class).setup().get();
        // Setup alone leaves posted tasks queued; idling the main looper runs them before the test
        // reads the cards.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static int cards(music screen) {
        // The scroll arrangement holds a single layout whose children are the cards, so that
        // layout's child count is the number of cards shown.
        return ((ViewGroup) ((ViewGroup) screen.Vertical_Scroll_Arrangement1.getView()).getChildAt(0)).getChildCount();
    }

    private static String text(Object label) {
        return ((TextView) ((AndroidViewComponent) label).getView()).getText().toString();
    }

    private static String built(music screen, String id) {
        return text(screen.DynamicComponents1.GetComponent(id));
    }

    @Test
    public void showsOneCardPerSongWithItsPictureAndTextsCutToTheCaps() {
        music screen = start();
        assertEquals(4, cards(screen));
        assertEquals("Songs: 4", text(screen.Label_count));
        assertEquals("Love Song", built(screen, "Label_name1"));
        assertEquals("The Tuners", built(screen, "Label_artist1"));
        assertEquals("Endless Summer Night", built(screen, "Label_name2"));
        // Artists are cut at 15 characters: "Coastline Orche" is 9 + 1 + 5 = 15 long. The
        // 20-character name "Endless Summer Night" above is kept whole, so names have a cap of at
        // least 20.
        assertEquals("Coastline Orche", built(screen, "Label_artist2"));
        // logo.png is 96 pixels wide, the placeholder the card starts with 64.
        ImageView picture = (ImageView) ((AndroidViewComponent) screen.DynamicComponents1.GetComponent("Image11")).getView();
        assertEquals(96, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void textInOneCaseShowsTheSongsWhoseNameHoldsItAndEmptyTextShowsAll() {
        music screen = start();
        // Setting the text rebuilds the cards at once: the counts below are read with no looper
        // idling in between.
        screen.Text_Box1.Text("LOVE");
        assertEquals(2, cards(screen));
        assertEquals("Songs: 2", text(screen.Label_count));
        // The number in an id follows the song's row in the sheet, not its place in the list: with
        // only two cards shown, Lovely Day is still Label_name3.
        assertEquals("Lovely Day", built(screen, "Label_name3"));
        screen.Text_Box1.Text("day");
        assertEquals(1, cards(screen));
        assertEquals("Songs: 1", text(screen.Label_count));
        // Mixed case matches neither the upper- nor the lower-cased name.
        screen.Text_Box1.Text("Love");
        assertEquals(0, cards(screen));
        assertEquals("Songs: 0", text(screen.Label_count));
        // Empty text matches every name, so all four cards come back and the count returns to 4.
        screen.Text_Box1.Text("");
        assertEquals(4, cards(screen));
        assertEquals("Songs: 4", text(screen.Label_count));
    }

    @Test
    public void anEmptySheetShowsNoCardsAndACountOfZero() throws Exception {
        // The screen reads its sheet from the folder named by the spreadsheet.dir property, so a
        // temporary folder whose music.csv holds only the header gives it a sheet with no rows.
        Path sheets = Files.createTempDirectory("sheets");
        Files.writeString(sheets.resolve("music.csv"), "name,artist,image\n");
        String sample = System.getProperty("spreadsheet.dir");
        System.setProperty("spreadsheet.dir", sheets.toString());
        try {
            music screen = start();
            assertEquals(0, cards(screen));
            assertEquals("Songs: 0", text(screen.Label_count));
        } finally {
            // The sample folder is put back even when an assertion fails, so tests that run later
            // read the sample sheet again.
            System.setProperty("spreadsheet.dir", sample);
        }
    }
}
