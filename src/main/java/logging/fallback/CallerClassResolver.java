/*
 * Makes SecurityManager's protected call-stack class array callable from other classes through a
 * public final override.
 */
package logging.fallback;

public final class CallerClassResolver extends SecurityManager {
    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
