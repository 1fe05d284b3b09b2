// Stand-in for AndroidX Window's extensions version check (obfuscated name fb.g_2, AAR-only): a gives the device's
// window extensions API level, 0 when the device has no extension library (always so off a device).
package fb;

public final class g_2 {
    private g_2() {
    }

    public static int a() {
        try {
            Class<?> provider = Class.forName("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return 0;
        }
    }
}
