// Stand-in for a Compose Material alignment-line merger (obfuscated name g1.n5_2, AAR-only): a keeps the smaller of two
// positions.
package g1;

public final class n5_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final n5_2 a = new n5_2();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
