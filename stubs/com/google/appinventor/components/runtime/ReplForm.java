// Stand-in for App Inventor's ReplForm, the form of the live-testing companion; this app never runs in it.
package com.google.appinventor.components.runtime;

public abstract class ReplForm extends Form {
}
