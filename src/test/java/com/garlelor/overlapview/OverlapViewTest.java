/*
 * Checks OverlapView on a Robolectric screen at xhdpi, where one dp is two pixels, and the margin
 * checks depend on that doubling. MainContainer must put a full-height RelativeLayout into the
 * arrangement. AddLayer must wrap the component in a full-width LinearLayout with the given
 * gravity, dp margins and a translationZ equal to its index. Each gravity getter must give
 * Android's Gravity constant as text.
 */
package com.garlelor.overlapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.HostForm;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class OverlapViewTest {
    @Test
    public void layersStackComponentsWithGravityMarginsAndZIndex() throws Exception {
        HostForm form = Robolectric.buildActivity(HostForm.class).setup().get();
        VerticalArrangement arrangement = new VerticalArrangement(form);
        Label label = new Label(form);
        Label other = new Label(form);
        OverlapView overlap = new OverlapView(form);

        overlap.MainContainer(arrangement);
        // The container is read straight after MainContainer, before any layer exists, to show
        // that the container itself fills the arrangement's height.
        RelativeLayout layers = (RelativeLayout) ((ViewGroup) arrangement.getView()).getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layers.getLayoutParams().height);

        // The layer at index 0 wraps this label. The margin "8", doubled by the density, gives the
        // 16 px bottom margin checked below.
        overlap.AddLayer(label, "8", Integer.parseInt(overlap.Center()), 4);
        LinearLayout layer = (LinearLayout) layers.getChildAt(0);
        assertSame(label.getView(), layer.getChildAt(0));
        assertEquals(Gravity.CENTER, layer.getGravity());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().width);
        assertEquals(16, ((LinearLayout.LayoutParams) label.getView().getLayoutParams()).bottomMargin);
        // GetLayerIndex reports the z index passed in, which is the same value set as
        // translationZ.
        assertEquals(4, overlap.GetLayerIndex(label));
        assertEquals(4f, layer.getTranslationZ(), 0);

        // Here the gravity is passed as a raw Gravity constant. The first list value lands on the
        // left margin (1 dp becomes 2 px) and the fourth on the bottom (4 dp becomes 8 px).
        overlap.AddLayer(other, "[1,2,3,4]", Gravity.TOP, 1);
        LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) other.getView().getLayoutParams();
        assertEquals(2, margins.leftMargin);
        assertEquals(8, margins.bottomMargin);
        // A list of another length keeps the margins the view had.
        overlap.AddLayer(other, "[5,5]", Gravity.TOP, 1);
        assertEquals(8, ((LinearLayout.LayoutParams) other.getView().getLayoutParams()).bottomMargin);
    }

    @Test
    public void gravityNamesGiveAndroidsValues() {
        // Only the getters' return values are needed, so the form is built inline.
        OverlapView overlap = new OverlapView(Robolectric.buildActivity(HostForm.class).setup().get());
        String[] names = {overlap.Left(), overlap.Right(), overlap.Start(), overlap.End(), overlap.Top(), overlap.Buttom(),
                overlap.TopCenter(), overlap.TopLeft(), overlap.TopRight(), overlap.Center(), overlap.CenterLeft(),
                overlap.CenterRight(), overlap.ButtomCenter(), overlap.ButtomLeft(), overlap.ButtomRight()};
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.START, Gravity.END, Gravity.TOP, Gravity.BOTTOM,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT, Gravity.CENTER,
                Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.CENTER_VERTICAL | Gravity.RIGHT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT};
        // names and gravities are parallel arrays. Each string must parse to the Gravity value at
        // the same index; for example, TopLeft gives Gravity.TOP | Gravity.LEFT.
        for (int i = 0; i < names.length; i++) {
            assertEquals(gravities[i], Integer.parseInt(names[i]));
        }
    }
}
