// Stand-in for Compose runtime's atomic int (obfuscated name u1.a_2, AAR-only): a plain AtomicInteger.
package u1;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int initial) {
        super(initial);
    }
}
