// Stand-in for Compose runtime's remember-observer holder (obfuscated name k1.j0_2, AAR-only): a the observer (null:
// none).
package k1;

public class j0_2 {
    public final Object a;

    public j0_2(Object observer) {
        this.a = observer;
    }
}
