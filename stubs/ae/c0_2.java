// Stand-in for the measurement SDK's upload task holder (obfuscated name ae.c0_2, AAR-only): d its upload controller.
package ae;

public class c0_2 {
    public final Object d;

    public c0_2(Object controller) {
        this.d = controller;
    }
}
