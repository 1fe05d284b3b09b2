// Stand-in for Compose Material's default-value factories (obfuscated name f20.q, AAR-only), picked by kind; plain
// here: no default value (null).
package f20;

public final class q implements kotlin.jvm.functions.Function0<Object> {
    public final int a;

    public q(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
