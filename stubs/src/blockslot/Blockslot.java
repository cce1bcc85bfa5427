/*
 * Stand-in for the Blockslot module-call library (not to be had here): a registry of module
 * methods named "module#method". A module registers its methods; invokeS calls one with the
 * given arguments and throws when no module registered it.
 */
package blockslot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Blockslot {
    /** One module method. */
    public interface Method {
        Object invoke(Object... args) throws Exception;
    }

    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

    public static void register(String target, Method method) {
        METHODS.put(target, method);
    }

    public static void unregister(String target) {
        METHODS.remove(target);
    }

    public static Object invokeS(String target, Object... args) throws Exception {
        Method method = METHODS.get(target);
        if (method == null) throw new NoSuchMethodException("no module method " + target);
        return method.invoke(args);
    }
}
