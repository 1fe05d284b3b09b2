// Stand-in for Compose UI's semantics node (obfuscated name h3.r_2, AAR-only): f its id.
package h3;

public class r_2 {
    public final int f;
    public final androidx.compose.ui.semantics.SemanticsConfiguration config;

    public r_2(int id, androidx.compose.ui.semantics.SemanticsConfiguration config) {
        this.f = id;
        this.config = config;
    }
}
