// Stand-in for Coil's ViewTarget (obfuscated name rc.a_2, AAR-only): b the view the image goes into.
package rc;

public class a_2 {
    public final android.view.View b;

    public a_2(android.view.View view) {
        this.b = view;
    }
}
