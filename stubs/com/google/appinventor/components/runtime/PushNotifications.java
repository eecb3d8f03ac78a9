// Stand-in for Kodular's PushNotifications over OneSignal, which is not here: it keeps the app id
// it would register with and receives nothing.
package com.google.appinventor.components.runtime;

public class PushNotifications extends AndroidNonvisibleComponent {
    private String oneSignalAppId = "";

    public PushNotifications(ComponentContainer container) {
        super(container.$form());
    }

    public void OneSignalAppId(String appId) {
        oneSignalAppId = appId;
    }
}
