// Stand-in for Compose foundation's lazy layout item scope (obfuscated name n0.f1_2, AAR-only): only passed along; as a
// saveable state registry, d saves what its providers give.
package n0;

public class f1_2 extends x1.e_2 {
}
