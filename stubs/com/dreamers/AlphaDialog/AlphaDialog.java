// Stand-in for the AlphaDialog extension: shows a component of the screen in a dialog.
package com.dreamers.AlphaDialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class AlphaDialog extends AndroidNonvisibleComponent {
    private Dialog dialog;

    public AlphaDialog(ComponentContainer container) {
        super(container.$form());
    }

    /** Moves the component's view out of the screen and into a new dialog. */
    public void CreateDialog(AndroidViewComponent component, boolean cancelable) {
        View view = component.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog = new Dialog(form);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
    }

    public void Show() {
        dialog.show();
    }

    public void Dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
