// Stand-in for AndroidX WebKit's boundary reflection helper (AAR-only): views an invocation handler as a boundary interface.
package webkitcompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    /** A proxy of the interface whose calls go to handler; null for a null handler. */
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[] {boundaryInterface}, handler);
    }
}
