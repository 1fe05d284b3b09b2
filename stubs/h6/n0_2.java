// Stand-in for AndroidX Activity's result contracts (obfuscated name h6.n0_2, AAR-only): kind 4 creates a document.
package h6;

public final class n0_2 {
    public final int kind;
    public final boolean flag;

    public n0_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
