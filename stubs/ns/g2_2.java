// Stand-in for the paywall UI library's padding values (obfuscated name ns.g2_2, AAR-only): a top, b bottom, c leading,
// d trailing, in dp.
package ns;

public class g2_2 {
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public g2_2(double top, double bottom, double leading, double trailing) {
        this.a = top;
        this.b = bottom;
        this.c = leading;
        this.d = trailing;
    }
}
