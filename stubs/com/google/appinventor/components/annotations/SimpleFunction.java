// Stand-in for App Inventor's @SimpleFunction: marks what the component designer shows; nothing reads it at run time.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description() default "";
}
