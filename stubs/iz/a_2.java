// Stand-in for the paywall library's initial loading state (obfuscated name iz.a_2, AAR-only): a, nothing loaded yet.
package iz;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
