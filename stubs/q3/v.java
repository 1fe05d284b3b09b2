// Stand-in for Compose UI's TextFieldValue (obfuscated name q3.v, AAR-only): a the text, b the selection (a packed range),
// c the composing range (null when none).
package q3;

public final class v {
    public final k3.g_2 a;
    public final long b;
    public final k3.p0_2 c;

    public v(k3.g_2 text, long selection) {
        this(text, selection, null);
    }

    public v(k3.g_2 text, long selection, k3.p0_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    public v(String text, long selection, int defaults) {
        this(new k3.g_2(text), selection);
    }
}
