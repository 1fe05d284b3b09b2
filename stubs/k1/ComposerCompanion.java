// Stand-in for Compose runtime's Composer companion under the name k1.ComposerCompanion (AAR-only): the empty-slot
// marker under the spellings the code uses.
package k1;

public final class ComposerCompanion {
    public static final k1.c_2 EMPTY = k1.j_2.a;
    public static final k1.c_2 Empty = k1.j_2.a;
    public static final k1.c_2 empty = k1.j_2.a;

    private ComposerCompanion() {
    }
}
