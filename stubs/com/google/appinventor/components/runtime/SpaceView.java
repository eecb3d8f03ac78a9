// Stand-in for Kodular's SpaceView: empty room between components, none where its size is automatic.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.Space;

public class SpaceView extends AndroidViewComponent {
    private final View view;

    public SpaceView(ComponentContainer container) {
        super(container);
        view = new Space(container.$context());
        // A Space makes itself invisible; the component is Visible until told otherwise, and draws nothing.
        view.setVisibility(View.VISIBLE);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }
}
