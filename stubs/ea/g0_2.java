// Stand-in for AndroidX Paging's PageEvent.LoadStateUpdate (obfuscated name ea.g0_2, AAR-only): a the source and b the
// mediator load states.
package ea;

public class g0_2 extends h0_2 {
    public final Object a;
    public final Object b;

    public g0_2(Object source, Object mediator) {
        this.a = source;
        this.b = mediator;
    }
}
