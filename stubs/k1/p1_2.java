// Stand-in for Compose runtime's pending side effect (obfuscated name k1.p1_2, AAR-only): invoke runs it.
package k1;

public interface p1_2 extends kotlin.jvm.functions.Function0<Object> {
}
