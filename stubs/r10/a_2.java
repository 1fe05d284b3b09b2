// Stand-in for the image loader's singleton accessor (obfuscated name r10.a_2, AAR-only): b(context) gives the one
// loader of the application, made on first use.
package r10;

public final class a_2 {
    private static ec.i_2 loader;

    private a_2() {
    }

    public static synchronized ec.e_2 b(android.content.Context context) {
        if (loader == null) {
            loader = new ec.i_2(context.getApplicationContext());
        }
        return loader;
    }
}
