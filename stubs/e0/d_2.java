// Stand-in for a Compose foundation scope passed to content (obfuscated name e0.d_2, AAR-only): only passed along.
package e0;

public class d_2 {
}
