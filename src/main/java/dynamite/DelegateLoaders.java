/*
 * Builds a DelegateLastClassLoader over a dex path, which searches its own path before the given
 * parent.
 */
package dynamite;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateLoaders {
    /**
     * The arguments are reordered here, since the constructor takes the dex path first and the
     * parent second.
     */
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void placeholder() {
    }
}
