// Stand-in for a Compose foundation content slot (obfuscated name e0.f_2, AAR-only): a composes its content in the
// scope d_2 with the composer and changed flags.
package e0;

public interface f_2 {
    void a(d_2 scope, k1.g0_2 composer, int changed);
}
