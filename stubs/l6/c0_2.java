// Stand-in for Glance app-widget's layout-index holder (obfuscated name l6.c0_2, AAR-only); a is its one instance.
package l6;

public final class c0_2 {
    public static final c0_2 a = new c0_2();

    private c0_2() {
    }
}
