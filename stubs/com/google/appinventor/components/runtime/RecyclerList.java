// Stand-in for the RecyclerList extension: shows a list of items in a vertical scroll, one root
// arrangement per item, which the screen fills in OnCreateView(root) and OnBindView(root, position,
// item). Plain: nothing is recycled, and new items rebuild the whole list. The list fills the
// arrangement it is put in.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

import java.util.List;

public class RecyclerList extends HVArrangement {
    public RecyclerList(ComponentContainer container) {
        super(container, LinearLayout.VERTICAL, true);
        Width(-2);
        Height(-2);
    }

    /** Positions count from 1. */
    public void Items(List<?> items) {
        layout.removeAllViews();
        for (int position = 1; position <= items.size(); position++) {
            VerticalArrangement root = new VerticalArrangement(this);
            root.Width(-2);
            OnCreateView(root);
            OnBindView(root, position, items.get(position - 1));
        }
    }

    public void OnCreateView(VerticalArrangement root) {
        EventDispatcher.dispatchEvent(this, "OnCreateView", root);
    }

    public void OnBindView(VerticalArrangement root, int position, Object item) {
        EventDispatcher.dispatchEvent(this, "OnBindView", root, position, item);
    }
}
