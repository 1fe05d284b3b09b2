// Stand-in for Compose UI window's Dialog (obfuscated name vl.o5_2, AAR-only): c shows the content in a dialog window;
// plain here, there is no window, the content runs in the caller's composer.
package vl;

public final class o5_2 {
    private o5_2() {
    }

    public static void c(kotlin.jvm.functions.Function0 onDismissRequest, b4.v properties, u1.c_2 content,
            k1.g0_2 composer, int changed, int defaults) {
        content.invoke(composer, 6);
    }
}
