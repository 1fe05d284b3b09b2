// Stand-in for Compose foundation's column measure policy (obfuscated name j0.x_2, AAR-only).
package j0;

public final class x_2 implements x2.r0_2 {
    public final Object a;
    public final Object b;

    public x_2(Object verticalArrangement, Object horizontalAlignment) {
        this.a = verticalArrangement;
        this.b = horizontalAlignment;
    }
}
