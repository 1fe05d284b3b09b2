// Stand-in for the paywall UI library's themed component style (obfuscated name nt.v, AAR-only): a names the colour
// scheme it follows, c is the light content and d the dark one (null when there is none).
package nt;

public class v {
    public final Object a;
    public final b0_2 c;
    public final b0_2 d;

    public v(Object scheme, b0_2 light, b0_2 dark) {
        this.a = scheme;
        this.c = light;
        this.d = dark;
    }
}
