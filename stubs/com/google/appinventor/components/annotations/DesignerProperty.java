// Stand-in for App Inventor's @DesignerProperty: marks what the component designer shows; nothing reads it at run time.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
    String defaultValue() default "";
    String[] editorArgs() default {};
    String editorType() default "";
}
