/*
 * Robolectric tests of the home screen: reaching it from Screen1's agree button, the texts of its
 * three cards, which screen each card starts, and that back closes it. Started activities are read
 * from the application's shadow, one per call, and the assertions rely on it giving back the
 * newest first.
 */
package io.zaldatec.dxhop96.VXPstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.appinventor.components.runtime.MakeroidCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeOnScreen1LeadsToHomeAndItsThreeCards() {
        // Clicking agree on Screen1 queues an intent for home; building home from that same intent
        // starts it the way Screen1 asked for it.
        Robolectric.buildActivity(Screen1.class).setup().get().btn_Agree.getView().performClick();
        home home = Robolectric.buildActivity(home.class, nextStarted()).setup().get();
        assertEquals("Category", ((TextView) home.Label_Category.getView()).getText().toString());
        assertEquals("Search", ((TextView) home.Label_Search.getView()).getText().toString());
        assertEquals("Music", ((TextView) home.Label_Music.getView()).getText().toString());
    }

    @Test
    public void eachCardOpensItsScreen() {
        home home = Robolectric.buildActivity(home.class).setup().get();
        // The clicks queue Category, Search and then Music, so the checks below read them back in
        // reverse order.
        for (MakeroidCardView card : List.of(home.btn_Category, home.btn_Search, home.btn_Music)) {
            card.getView().performClick();
        }
        assertEquals(music.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(search.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Category.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theBackKeyClosesHome() {
        home home = Robolectric.buildActivity(home.class).setup().get();
        // onBackPressed is called directly, and isFinishing shows whether the screen asked to
        // close.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
