// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: writes an object's field by its Scheme name.
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

public class SlotSet {
    public static final ModuleMethod set$Mnfield$Ex = new ModuleMethod(new ModuleBody() {
        @Override
        public Object apply3(ModuleMethod method, Object object, Object name, Object value) throws Throwable {
            SlotGet.field(object, name).set(object, value);
            return Values.empty;
        }
    }, 0, "set-field!", 12291);
}
