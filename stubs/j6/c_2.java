// Stand-in for one of Glance's composition locals (obfuscated name j6.c_2, AAR-only): a is the local, null when
// nothing is provided.
package j6;

public final class c_2 {
    public static final k1.k2_2<Object> a = new k1.k2_2<>(() -> null);

    private c_2() {
    }
}
