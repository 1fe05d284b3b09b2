// Stand-in for Compose runtime's "no element" marker of its persistent collections (obfuscated name t1.b_2, AAR-only).
package t1;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }
}
