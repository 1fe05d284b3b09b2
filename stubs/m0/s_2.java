// Stand-in for Compose foundation's lazy grid item span scope (obfuscated name m0.s_2, AAR-only): only passed along.
package m0;

public interface s_2 {
}
