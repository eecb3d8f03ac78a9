// Stand-in for App Inventor's AndroidViewComponent: a component shown by a view in its container.
// Width and Height are in dp; -1 is automatic, -2 fills the parent (along a linear layout's
// direction, by taking the room left), and -1000 - p is p percent of the screen.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Width(int width) {
        setSize(width, true);
    }

    public void Height(int height) {
        setSize(height, false);
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSize(int size, boolean width) {
        View view = getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int pixels;
        if (size == -2) {
            boolean alongParent = view.getParent() instanceof LinearLayout
                    && (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) == width;
            if (alongParent) {
                ((LinearLayout.LayoutParams) params).weight = 1;
            }
            pixels = alongParent ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (size <= -1000) {
            pixels = (width ? metrics.widthPixels : metrics.heightPixels) * (-1000 - size) / 100;
        } else if (size < 0) {
            pixels = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            pixels = (int) (size * metrics.density);
        }
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }
}
