// Stand-in for Compose foundation's lazy staggered grid cells (obfuscated name o0.w_2, AAR-only): only passed along.
package o0;

public class w_2 {
}
