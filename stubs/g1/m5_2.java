// Stand-in for a Compose Material alignment-line merger (obfuscated name g1.m5_2, AAR-only): a keeps the smaller of two
// positions.
package g1;

public final class m5_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final m5_2 a = new m5_2();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
