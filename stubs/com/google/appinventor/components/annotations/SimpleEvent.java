// Stand-in for App Inventor's @SimpleEvent: marks what the component designer shows; nothing reads it at run time.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
    String description() default "";
}
