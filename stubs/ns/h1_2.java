// Stand-in for the paywall UI library's font style (obfuscated name ns.h1_2, AAR-only): only held with a font's
// download details.
package ns;

public class h1_2 {
}
