// Stand-in for Compose foundation's arrangements (obfuscated name j0.i_2, AAR-only): a named arrangement with its
// spacing in dp and, for spacedBy, the alignment of the group.
package j0;

public final class i_2 implements d_2, f_2 {
    public final String a;
    public final float b;
    public final Object c;

    public i_2(String name, float spacing, Object alignment) {
        this.a = name;
        this.b = spacing;
        this.c = alignment;
    }

    @Override
    public String toString() {
        return "Arrangement#" + a + (b != 0f ? "(" + b + ")" : "");
    }
}
