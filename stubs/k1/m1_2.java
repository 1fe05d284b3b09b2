// Stand-in for Compose runtime's mutable state as a writable slot (obfuscated name k1.m1_2, AAR-only).
package k1;

public interface m1_2 extends y0_2<Object> {
}
