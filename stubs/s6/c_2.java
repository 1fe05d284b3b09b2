// Stand-in for Glance's "value present" marker (obfuscated name s6.c_2, AAR-only); a is its one instance.
package s6;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
