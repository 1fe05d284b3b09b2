// Stand-in for Compose foundation's lazy layout item scope (obfuscated name n0.f1_2, AAR-only): only passed along.
package n0;

public class f1_2 {
}
