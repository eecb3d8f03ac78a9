// Stand-in for App Inventor's @SimpleProperty: marks what the component designer shows; nothing reads it at run time.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
    String description() default "";
}
