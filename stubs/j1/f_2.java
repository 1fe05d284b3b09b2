// Stand-in for Material 3's shape key tokens (obfuscated name j1.f_2, AAR-only): b is the fully rounded corner.
package j1;

public final class f_2 {
    public static final f_2 b = new f_2(50);

    /** The corner radius in percent of the shorter side. */
    public final int percent;

    private f_2(int percent) {
        this.percent = percent;
    }
}
