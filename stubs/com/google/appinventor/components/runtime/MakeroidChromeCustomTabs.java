// Stand-in for Kodular's MakeroidChromeCustomTabs: opens Url with an ACTION_VIEW intent, carrying the
// custom-tab options as the extras a custom-tabs browser reads.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class MakeroidChromeCustomTabs extends AndroidNonvisibleComponent {
    private final Intent intent = new Intent(Intent.ACTION_VIEW);
    private String url = "";

    public MakeroidChromeCustomTabs(ComponentContainer container) {
        super(container.$form());
    }

    public void Url(String url) {
        this.url = url;
    }

    public void ToolbarColor(int argb) {
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", argb);
    }

    public void ShowTitle(boolean show) {
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", show ? 1 : 0);
    }

    public void DefaultShareMenuItem(boolean share) {
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", share);
    }

    public void InstantAppsEnabled(boolean enabled) {
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", enabled);
    }

    /**
     * CustomTabsIntent always adds a session extra, which marks an intent as a custom tab, but
     * none is put in here.
     */
    public void OpenCustomTab() {
        form.startActivity(new Intent(intent).setData(Uri.parse(url)));
    }
}
