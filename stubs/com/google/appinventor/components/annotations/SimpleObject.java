// Stand-in for App Inventor's @SimpleObject: marks what the component designer shows; nothing reads it at run time.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external() default false;
}
