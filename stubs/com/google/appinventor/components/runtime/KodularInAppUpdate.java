// Stand-in for Kodular's KodularInAppUpdate over the Play in-app update service, which is not here:
// it reports no update unless a test's own call to reportUpdate says one is there. Then
// StartFlexibleUpdate "downloads" it and fires UpdateDownloaded, and InstallFlexibleUpdateNow
// installs it and fires UpdateInstalled, each later on the main thread as the service answers.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class KodularInAppUpdate extends AndroidNonvisibleComponent {
    private static boolean updateAvailable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean downloaded;

    public KodularInAppUpdate(ComponentContainer container) {
        super(container.$form());
    }

    /** For tests alone: whether the store has an update for this app. */
    public static void reportUpdate(boolean available) {
        updateAvailable = available;
    }

    public boolean IsUpdateAvailable() {
        return updateAvailable;
    }

    public void StartFlexibleUpdate() {
        if (updateAvailable) {
            handler.post(() -> {
                downloaded = true;
                UpdateDownloaded();
            });
        }
    }

    public void InstallFlexibleUpdateNow() {
        if (downloaded) {
            handler.post(() -> {
                updateAvailable = downloaded = false;
                UpdateInstalled();
            });
        }
    }

    public void UpdateDownloaded() {
        EventDispatcher.dispatchEvent(this, "UpdateDownloaded");
    }

    public void UpdateInstalled() {
        EventDispatcher.dispatchEvent(this, "UpdateInstalled");
    }
}
