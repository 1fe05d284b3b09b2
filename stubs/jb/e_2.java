// Stand-in for AndroidX Window's safe layout-component provider (obfuscated name jb.e_2, AAR-only): a gives the
// device's window layout component, or null when the device's extension library is not on the class path (always
// the case off a device).
package jb;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class e_2 {
    public final ClassLoader b;
    public final fb.f_2 c;

    public e_2(ClassLoader loader, fb.f_2 consumers) {
        this.b = loader;
        this.c = consumers;
    }

    public WindowLayoutComponent a() {
        try {
            Class<?> provider = b.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            Object component = extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
            return component instanceof WindowLayoutComponent ? (WindowLayoutComponent) component : null;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
