// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet: reads an object's field by its Scheme name,
// which Kawa mangles into a Java name (In-App_Update1 is the field In$MnApp_Update1).
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

import java.lang.reflect.Field;

public class SlotGet {
    public static final ModuleMethod field = new ModuleMethod(new ModuleBody() {
        @Override
        public Object apply2(ModuleMethod method, Object object, Object name) throws Throwable {
            return field(object, name).get(object);
        }
    }, 0, "field", 8194);

    static Field field(Object object, Object name) throws NoSuchFieldException {
        String scheme = name.toString();
        StringBuilder java = new StringBuilder();
        for (int i = 0; i < scheme.length(); i++) {
            char c = scheme.charAt(i);
            // Only these four characters are mangled; Kawa maps others too, such as > to $Gr.
            int special = "-*?!".indexOf(c);
            java.append(special < 0 ? String.valueOf(c) : new String[]{"$Mn", "$St", "$Qu", "$Ex"}[special]);
        }
        return object.getClass().getField(java.toString());
    }
}
