// Stand-in for the paywall UI library's themed component style (obfuscated name nt.v, AAR-only): a names the colour
// scheme it follows, c is the light content and d the dark one (null when there is none). Built for a stack: a its
// kind, size its size, c its content, d its badge and e its overlay (null when none).
package nt;

public class v implements u_2 {
    public final Object a;
    public final b0_2 c;
    public final b0_2 d;
    public final Object size;
    public final b0_2 e;

    public v(Object scheme, b0_2 light, b0_2 dark) {
        this.a = scheme;
        this.c = light;
        this.d = dark;
        this.size = null;
        this.e = null;
    }

    public v(Object kind, Object size, b0_2 content, b0_2 badge, b0_2 overlay) {
        this.a = kind;
        this.size = size;
        this.c = content;
        this.d = badge;
        this.e = overlay;
    }
}
