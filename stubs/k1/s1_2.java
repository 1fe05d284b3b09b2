// Stand-in for Compose runtime's recomposition loop body (obfuscated name k1.s1_2, AAR-only): run gets the scope and
// the frame clock; the plain stand-in has no frames to wait for.
package k1;

public class s1_2 {
    public Object run(Object scope, Object frameClock, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
