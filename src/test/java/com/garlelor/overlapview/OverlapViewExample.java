/*
 * Builds a screen with a VerticalArrangement, gives it to OverlapView as the main container, adds
 * two labels as layers, and prints the layer tree that results. The layers sit in the first child
 * of the arrangement's view, one LinearLayout per AddLayer call, in call order. Each layer holds
 * the component's view as its only child, so the loop reads gravity, z translation, text and
 * margins back from the views themselves.
 */
package com.garlelor.overlapview;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.HostForm;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Example: a screen (the host's part) that stacks two labels as layers with OverlapView, printing
 * what each layer holds. mvn -q test -Dtest=OverlapViewExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class OverlapViewExample {
    @Test
    public void run() throws Exception {
        // setup() drives the activity through create, start and resume, so the form has its
        // content view before any component attaches to it.
        HostForm form = Robolectric.buildActivity(HostForm.class).setup().get();
        VerticalArrangement arrangement = new VerticalArrangement(form);
        Label back = new Label(form);
        back.Text("back layer");
        Label front = new Label(form);
        front.Text("front layer");
        OverlapView overlap = new OverlapView(form);
        overlap.MainContainer(arrangement);
        // The gravity getters return Android's Gravity value as text, so the value is parsed
        // before AddLayer. Under xhdpi's density of 2, the single margin "8" shows up as 16 px.
        overlap.AddLayer(back, "8", Integer.parseInt(overlap.TopLeft()), 1);
        // The four-value list sets the margins one at a time. The higher z index, 2, is set as
        // translationZ, so this layer draws above the one given 1.
        overlap.AddLayer(front, "[4,0,4,0]", Integer.parseInt(overlap.Center()), 2);
        // The arrangement's view holds the layer container as its first child.
        ViewGroup layers = (ViewGroup) ((ViewGroup) arrangement.getView()).getChildAt(0);
        System.out.println(layers.getClass().getSimpleName() + " with " + layers.getChildCount() + " layers, density " + form.deviceDensity());
        for (int i = 0; i < layers.getChildCount(); i++) {
            LinearLayout layer = (LinearLayout) layers.getChildAt(i);
            // The margins sit on the LinearLayout params of the component's own view, not on the
            // layer wrapping it.
            LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) layer.getChildAt(0).getLayoutParams();
            System.out.println("layer " + i + ": gravity " + layer.getGravity() + ", translationZ " + layer.getTranslationZ()
                    + ", holds \"" + ((android.widget.TextView) layer.getChildAt(0)).getText() + "\" with margins " + margins.leftMargin
                    + "," + margins.topMargin + "," + margins.rightMargin + "," + margins.bottomMargin);
        }
        System.out.println("GetLayerIndex(front) = " + overlap.GetLayerIndex(front));
    }
}
