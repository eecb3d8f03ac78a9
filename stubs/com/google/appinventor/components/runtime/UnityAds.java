// Stand-in for Kodular's UnityAds over the Unity Ads network, which is not here. An ad loads only
// when a game id is set; showing a loaded ad shows nothing and uses it up. Answers come later on
// the main thread, as the network's do.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public class UnityAds extends AndroidNonvisibleComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashSet<String> loaded = new HashSet<>();
    private String gameId = "";

    public UnityAds(ComponentContainer container) {
        super(container.$form());
    }

    public void GameId(String gameId) {
        this.gameId = gameId;
    }

    public void LoadAd(String placementId) {
        handler.post(() -> {
            if (gameId.isEmpty()) {
                AdFailedToLoad(placementId, "no game id");
            } else {
                loaded.add(placementId);
                AdLoaded(placementId);
            }
        });
    }

    public void ShowAd(String placementId) {
        if (!loaded.remove(placementId)) {
            handler.post(() -> AdShowFailed(placementId, "no ad loaded"));
        }
    }

    public void LoadBanner(String placementId) {
        if (!gameId.isEmpty()) {
            handler.post(() -> BannerLoaded(placementId));
        }
    }

    public void AdLoaded(String placementId) {
        EventDispatcher.dispatchEvent(this, "AdLoaded", placementId);
    }

    public void AdFailedToLoad(String placementId, String error) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad", placementId, error);
    }

    public void AdShowFailed(String placementId, String error) {
        EventDispatcher.dispatchEvent(this, "AdShowFailed", placementId, error);
    }

    public void BannerLoaded(String placementId) {
        EventDispatcher.dispatchEvent(this, "BannerLoaded", placementId);
    }
}
