// Stand-in for a Compose UI value the action card is styled with (obfuscated name a3.w0_2, AAR-only): a its first
// value, b its second, c the mask of those left at their defaults. Plain: it only carries them.
package a3;

public final class w0_2 {
    public final int a;
    public final Object b;
    public final int c;

    public w0_2(int a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
