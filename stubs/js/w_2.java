// Stand-in for the purchases SDK's paywall image set (obfuscated name js.w_2, AAR-only): a header, b background, c icon
// image paths.
package js;

public final class w_2 {
    public final String a;
    public final String b;
    public final String c;

    public w_2(String header, String background, String icon) {
        this.a = header;
        this.b = background;
        this.c = icon;
    }
}
