// Stand-in for Compose animation's Transition (obfuscated name b0.a2_2, AAR-only): d its target state.
package b0;

public class a2_2 {
    public final k1.j2_2<Object> d;

    public a2_2(Object target) {
        this.d = new k1.h1_2(target, null);
    }
}
