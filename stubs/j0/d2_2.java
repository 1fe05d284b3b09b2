// Stand-in for Compose foundation's RowScopeInstance (obfuscated name j0.d2_2, AAR-only): a the row scope (also a RowScope).
package j0;

public final class d2_2 implements c2_2, androidx.compose.foundation.layout.RowScope {
    public static final d2_2 a = new d2_2();

    private d2_2() {
    }
}
