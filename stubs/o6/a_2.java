// Stand-in for a Glance default value holder (obfuscated name o6.a_2, AAR-only): B is the shared default instance.
package o6;

public final class a_2 {
    public static final a_2 B = new a_2();

    private a_2() {
    }
}
