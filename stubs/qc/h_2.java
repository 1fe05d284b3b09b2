// Stand-in for the image loader's Size (obfuscated name qc.h_2, AAR-only): a its width, b its height (each a pixel
// count or undefined).
package qc;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object width, Object height) {
        this.a = width;
        this.b = height;
    }
}
