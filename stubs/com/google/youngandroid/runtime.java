// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the Scheme module that
// compiled screens call: the current form and its environments, component properties and methods
// with values coerced to the blocks' types and then to the Java parameter types, and the blocks'
// primitives (text, lists, logic, screens).
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 0, "get-property", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 2, "close-screen", 0);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 3, "close-application", 0);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 5, "yail-not", 4097);
    public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 6, "string-empty?", 4097);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 7, "string-contains", 8194);
    public static final ModuleMethod string$Mnto$Mnupper$Mncase = new ModuleMethod($instance, 8, "string-to-upper-case", 4097);
    public static final ModuleMethod string$Mnto$Mnlower$Mncase = new ModuleMethod($instance, 9, "string-to-lower-case", 4097);
    public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 10, "string-substring", 12291);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 11, "yail-list-index", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 12, "yail-list-get-item", 8194);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 13, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 30, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 31, "yail-list-add-to-list!", -4095);

    /** What a coercion gives for a value that cannot take the type asked for. */
    private static final Object NON_COERCIBLE = new Object();

    /** The module's definitions are its static fields, so running it has nothing left to do. */
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    /** The compiled screen's own environment methods, which Form does not declare, called by name. */
    private static Object formCall(String method, Object... args) {
        try {
            return Invoke.invoke($Stthis$Mnform$St, method, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        formCall("addToFormEnvironment", name, value);
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        return formCall("lookupInFormEnvironment", name, defaultValue);
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        return lookupInCurrentFormEnvironment(name, Boolean.FALSE);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        formCall("addToGlobalVarEnvironment", name, value);
        return value;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global-var-environment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** The REPL's way to add a component: made, bound, set up and initialized at once. */
    public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment(name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        form().callInitialize(component);
        return null;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Object type) {
        Object coerced = coerce(value, type);
        if (coerced == NON_COERCIBLE) {
            throw new YailRuntimeError("Property setter was expecting a " + type + " value for " + property + " but got " + value,
                    "Problem with application");
        }
        return invoke(component(component), property.getName(), coerced);
    }

    /** As setAndCoerceProperty$Ex, once the component is known to be of the given component type. */
    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Symbol componentType, Symbol property, Object value, Object type) {
        Object target = component(component);
        Class<?> kind = target.getClass();
        while (!kind.getSimpleName().equals(componentType.getName())) {
            kind = kind.getSuperclass();
            if (kind == null) {
                throw new YailRuntimeError("Property setter was expecting a " + componentType + " component but got " + target,
                        "Problem with application");
            }
        }
        return setAndCoerceProperty$Ex(target, property, value, type);
    }

    public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) {
        return invoke(component(component), method.getName(), coerceArgs(method.getName(), args, types));
    }

    public static Object callYailPrimitive(Object primitive, LList args, Object types, String name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(name, args, types));
    }

    public static Object yailForEach(Object procedure, Object list) throws Throwable {
        if (!(list instanceof List)) {
            throw new YailRuntimeError("The second argument to foreach is not a list: " + list, "Bad list argument to foreach");
        }
        for (Object item : new ArrayList<>((List<?>) list)) {
            ((Procedure) procedure).apply1(item);
        }
        return null;
    }

    /** A block's "or": each thunk in turn, until one gives true. */
    public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            if (((Procedure) thunk).apply0() != Boolean.FALSE) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 0:
                return invoke(component(args[0]), args[1].toString());
            case 1:
                form().startActivity(new Intent().setClassName(form(), form().getPackageName() + "." + args[0]));
                return null;
            case 2:
                form().finish();
                return null;
            case 3:
                form().finishAffinity();
                return null;
            case 4:
                return yailEqual(args[0], args[1]);
            case 5:
                return args[0] == Boolean.FALSE;
            case 6:
                return args[0].toString().isEmpty();
            case 7:
                return args[0].toString().contains(args[1].toString());
            case 8:
                return args[0].toString().toUpperCase();
            case 9:
                return args[0].toString().toLowerCase();
            case 10: {
                String text = args[0].toString();
                int start = ((Number) args[1]).intValue(), length = ((Number) args[2]).intValue();
                if (start < 1 || length < 0 || start - 1 + length > text.length()) {
                    throw new YailRuntimeError("Segment: start " + start + " and length " + length + " do not fit in " + text,
                            "Invalid text operation");
                }
                return text.substring(start - 1, start - 1 + length);
            }
            case 11: {
                List<?> list = (List<?>) args[1];
                for (int i = 0; i < list.size(); i++) {
                    if (yailEqual(args[0], list.get(i))) {
                        return IntNum.make(i + 1);
                    }
                }
                return IntNum.make(0);
            }
            case 12: {
                List<?> list = (List<?>) args[0];
                int index = ((Number) args[1]).intValue();
                if (index < 1 || index > list.size()) {
                    throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
                            + list.size() + ": " + list, "Invalid list operation");
                }
                return list.get(index - 1);
            }
            case 30:
                return IntNum.make(((List<?>) args[0]).size());
            case 31:
                ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            default:
                return new ArrayList<>(Arrays.asList(args));
        }
    }

    /** Numbers, or text that reads as numbers, compare by value; anything else as equal?. */
    private static boolean yailEqual(Object a, Object b) {
        Object x = coerce(a, "number"), y = coerce(b, "number");
        return x != NON_COERCIBLE && y != NON_COERCIBLE ? Scheme.compare(x, y) == 0 : IsEqual.apply(a, b);
    }

    private static Object component(Object component) {
        Object found = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        if (!(found instanceof Component)) {
            throw new YailRuntimeError("Cannot find the component: " + component, "Problem with application");
        }
        return found;
    }

    private static Object[] coerceArgs(String name, LList args, Object types) {
        ArrayList<Object> coerced = new ArrayList<>();
        Iterator<Object> type = ((LList) types).iterator();
        for (Object arg : args) {
            Object value = type.hasNext() ? coerce(arg, type.next()) : arg;
            if (value == NON_COERCIBLE) {
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    /** Coerces a value to a blocks type: any, text, number, boolean, component or list. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return value == null ? null : value.toString();
            case "number":
                if (value instanceof Number) {
                    return value;
                } else if (value instanceof CharSequence) {
                    String text = value.toString().trim();
                    try {
                        return IntNum.make(Long.parseLong(text));
                    } catch (NumberFormatException notWhole) {
                        try {
                            return Double.parseDouble(text);
                        } catch (NumberFormatException notNumber) {
                            return NON_COERCIBLE;
                        }
                    }
                }
                return NON_COERCIBLE;
            case "boolean":
                return value instanceof Boolean ? value : NON_COERCIBLE;
            case "component":
                Object found = value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
                return found instanceof Component ? found : NON_COERCIBLE;
            case "list":
                return value instanceof List ? value : NON_COERCIBLE;
            default:
                return value;
        }
    }

    /** Calls a component's method (a property is one of no argument, or a setter of one). */
    private static Object invoke(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] javaArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    javaArgs[i] = toJava(args[i], types[i]);
                }
                try {
                    Object result = method.invoke(target, javaArgs);
                    return result instanceof Integer || result instanceof Long ? IntNum.make(((Number) result).longValue())
                            : result instanceof Float ? (Object) ((Float) result).doubleValue() : result;
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw rethrow(e);
                }
            }
        }
        throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " of " + args.length + " arguments",
                "Problem with application");
    }

    private static Object toJava(Object value, Class<?> type) {
        if (type == int.class) {
            return ((Number) value).intValue();
        } else if (type == long.class) {
            return ((Number) value).longValue();
        } else if (type == float.class) {
            return ((Number) value).floatValue();
        } else if (type == double.class) {
            return ((Number) value).doubleValue();
        } else if (type == String.class && value != null) {
            return value.toString();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
