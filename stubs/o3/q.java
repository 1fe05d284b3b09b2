// Stand-in for Compose UI text's Font (obfuscated name o3.q, AAR-only): b() its weight, c() its style (0 normal,
// 1 italic).
package o3;

public interface q {
    d0_2 b();

    int c();
}
