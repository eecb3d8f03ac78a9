/*
 * Stacks App Inventor views on top of each other inside one full-screen RelativeLayout.
 * MainContainer must run first: it places a new RelativeLayout inside the given arrangement and
 * keeps it in mainLayout, which AddLayer needs. AddLayer moves a component's view into its own
 * full-size vertical LinearLayout and gives it gravity, margins and a z value, then adds that
 * wrapper to mainLayout. Because every wrapper fills the parent, the layers overlap and their
 * translationZ decides which one is drawn on top. The gravity getters return Gravity masks as
 * decimal text, and GetLayerIndex reads back a view's z value.
 */
package com.garlelor.overlapview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import org.json.JSONArray;
import org.json.JSONException;

public class OverlapView extends AndroidNonvisibleComponent {

    /**
     * Pixels per dp, taken from the form once in the constructor and used to scale margins.
     */
    private float screenDensity;
    /**
     * Holds the layers; it is null until MainContainer runs, and each MainContainer call replaces
     * it.
     */
    private RelativeLayout mainLayout;
    public Context context;

    public OverlapView(ComponentContainer container) {
        super(container.$form());
        screenDensity = form.deviceDensity();
        context = container.$context();
    }


    /**
     * Wraps the component's view in a new full-size LinearLayout, so gravity places the view
     * within the whole overlap area. margins is JSON array text in dp, with or without brackets,
     * holding one value for all sides or four values for left, top, right and bottom. Any other
     * count leaves the view's margins as they were. zIndex is set on both the wrapper and the
     * view.
     */
    public void AddLayer(AndroidViewComponent view, String margins, int gravity, int zIndex) throws JSONException {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setGravity(gravity);
        layout.setOrientation(LinearLayout.VERTICAL);

        View _view = view.getView();

        // A view can have only one parent, so it is taken out of its current container before it
        // is added to the wrapper.
        if (_view.getParent() != null) {
            ((ViewGroup) _view.getParent()).removeView(_view);
        }

        layout.setTranslationZ(zIndex);
        layout.addView(_view);

        // The params are read after addView, so they are the ones the LinearLayout now holds for
        // the view. Only LinearLayout params get margins.
        ViewGroup.LayoutParams viewParams = _view.getLayoutParams();
        if (viewParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams viewParamsL = (LinearLayout.LayoutParams) viewParams;

            if (!margins.startsWith("[")) {
                // A bare value such as "5" becomes "[5]", which is the one-value case below.
                margins = "[" + margins + "]";
            }
            JSONArray m = new JSONArray(margins);

            if (m.length() == 4) {
                // Each dp value is scaled and truncated. At density 2, "[4,8,4,8]" gives margins
                // of 8, 16, 8 and 16 px.
                viewParamsL.setMargins((int) (m.getInt(0) * screenDensity), (int) (m.getInt(1) * screenDensity), (int) (m.getInt(2) * screenDensity), (int) (m.getInt(3) * screenDensity));
            } else  if (m.length() == 1) {
                viewParamsL.setMargins((int) (m.getInt(0) * screenDensity), (int) (m.getInt(0) * screenDensity), (int) (m.getInt(0) * screenDensity), (int) (m.getInt(0) * screenDensity));
            }

            _view.setLayoutParams(viewParamsL);
            _view.invalidate();
        }

        _view.setTranslationZ(zIndex);

        mainLayout.addView(layout);
    }


    /**
     * Each getter returns a Gravity flag, or an OR of two flags, as decimal text. TopCenter, for
     * example, combines TOP and CENTER_HORIZONTAL into one mask.
     */
    public String Left() {
        return String.valueOf(Gravity.LEFT);
    }

    public String Right() {
        return String.valueOf(Gravity.RIGHT);
    }

    public String Start() {
        return String.valueOf(Gravity.START);
    }


    public String End() {
        return String.valueOf(Gravity.END);
    }


    public String Top() {
        return String.valueOf(Gravity.TOP);
    }

    public String Buttom() {
        return String.valueOf(Gravity.BOTTOM);
    }

    public String TopCenter() {
        return String.valueOf(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public String TopLeft() {
        return String.valueOf(Gravity.TOP | Gravity.LEFT);
    }

    public String TopRight() {
        return String.valueOf(Gravity.TOP | Gravity.RIGHT);
    }

    public String Center() {
        return String.valueOf(Gravity.CENTER);
    }

    public String CenterLeft() {
        return String.valueOf(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public String CenterRight() {
        return String.valueOf(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    public String ButtomCenter() {
        return String.valueOf(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public String ButtomLeft() {
        return String.valueOf(Gravity.BOTTOM | Gravity.LEFT);
    }

    public String ButtomRight() {
        return String.valueOf(Gravity.BOTTOM | Gravity.RIGHT);
    }

    /**
     * The given component's view is cast to ViewGroup, so it must be an arrangement. A fresh
     * RelativeLayout is made on each call, and later AddLayer calls go into the newest one.
     */
    public void MainContainer(AndroidViewComponent view) {
        View _view = view.getView();

        mainLayout = new RelativeLayout(context);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((ViewGroup)_view).addView(mainLayout);
    }

    /**
     * Returns the view's translationZ truncated to an int. This is the zIndex AddLayer set, or the
     * view's own z value if it was never layered.
     */
    public int GetLayerIndex(AndroidViewComponent view) {
        View _view = view.getView();
        return (int) _view.getTranslationZ();
    }
}
