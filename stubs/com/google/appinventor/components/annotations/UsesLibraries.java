// Stand-in for App Inventor's @UsesLibraries: marks what the component designer shows; nothing reads it at run time.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
    String libraries() default "";
}
