// Stand-in for a Compose Material content slot taking a g1.fb_2 (obfuscated name g1.x3_2, AAR-only): a composes it
// with the composer and changed flags.
package g1;

public interface x3_2 {
    void a(fb_2 value, k1.g0_2 composer, int changed);
}
