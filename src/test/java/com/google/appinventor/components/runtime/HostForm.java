/*
 * Test screen that keeps delegated component events as strings in events, in firing order, and
 * ignores generic events.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A screen with no blocks, the host's part for the extensions under test: it keeps each event that
 * a component fires for a (component, event) pair registered with listen.
 */
public class HostForm extends Form {
    public final List<String> events = new ArrayList<>();

    @Override
    public void $define() {
    }

    /**
     * Each name is registered against this form, so that later events of that name from the named
     * component reach dispatchEvent.
     */
    public void listen(String componentName, String... eventNames) {
        for (String eventName : eventNames) {
            EventDispatcher.registerEventForDelegation(this, componentName, eventName);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Each entry is the event name followed by Arrays.toString of its arguments. An error
        // gives OnError[message], and an event with no arguments gives OnBABFabClicked[].
        events.add(eventName + Arrays.toString(args));
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    }
}
