// Stand-in for AndroidX Core's downloadable font info (obfuscated name y4.g_2, AAR-only): one font a font provider
// returned.
package y4;

public final class g_2 {
}
