// Stand-in for Material 3's LocalContentColor (obfuscated name app.ui4.k1_2, AAR-only): the colour content draws in
// (a boxed colour), black where no theme provides one.
package app.ui4;

public final class k1_2 {
    public static final k1.t_2<app.sntp.v> a = new k1.t_2<>(() -> new app.sntp.v(0xFF000000L));

    private k1_2() {
    }
}
