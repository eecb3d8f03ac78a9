// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that
// calls the object's public method of that name.
package gnu.kawa.functions;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;

public class GetNamedPart {
    public static final ModuleMethod getNamedPart = new ModuleMethod(new ModuleBody() {
        @Override
        public Object apply2(ModuleMethod method, Object object, Object name) {
            return new ModuleMethod(new ModuleBody() {
                @Override
                public Object applyN(ModuleMethod part, Object[] args) throws Throwable {
                    return Invoke.invoke(object, name.toString(), args);
                }
            }, 0, name, -4096);
        }
    }, 0, "get-named-part", 8194);
}
