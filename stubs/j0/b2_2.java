// Stand-in for Compose foundation's row measure policy (obfuscated name j0.b2_2, AAR-only).
package j0;

public final class b2_2 implements x2.r0_2 {
    public final Object a;
    public final Object b;

    public b2_2(Object horizontalArrangement, Object verticalAlignment) {
        this.a = horizontalArrangement;
        this.b = verticalAlignment;
    }
}
