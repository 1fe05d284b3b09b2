// Stand-in for AndroidX Activity's activity-result registry owner local (obfuscated name j.i_2, AAR-only): a is the
// local; with nothing provided it gives null (no registry owner around the composition).
package j;

public final class i_2 {
    public static final k1.t_2<Object> a = new k1.t_2<>(() -> null);

    private i_2() {
    }
}
