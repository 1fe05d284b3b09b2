// Stand-in for Glance's "value absent" marker (obfuscated name s6.d_2, AAR-only); a is its one instance.
package s6;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
