// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make builds an object of a named class with the
// constructor that takes the given arguments; invoke calls a public method by name.
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
    public static final ModuleMethod make = new ModuleMethod(new ModuleBody() {
        @Override
        public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            // The class is found only by Class.forName on args[0]'s text, so a Class object
            // (toString "class …") fails here, where Kawa's make also takes a class or type.
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                if (fits(constructor, rest)) {
                    return call(constructor, null, rest);
                }
            }
            throw new IllegalArgumentException("no constructor of " + args[0] + " for " + rest.length + " arguments");
        }
    }, 0, "make", -4095);

    public static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && fits(method, args)) {
                return call(method, target, args);
            }
        }
        throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName());
    }

    private static boolean fits(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Primitive parameters take any argument without conversion, so an IntNum for an int
            // parameter fails inside invoke, where Kawa converts it.
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Object call(Executable executable, Object target, Object[] args) throws Throwable {
        try {
            return executable instanceof Method ? ((Method) executable).invoke(target, args)
                    : ((Constructor<?>) executable).newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
