// Stand-in for a library's message target (obfuscated name lw.g0_2, AAR-only).
package lw;

public class g0_2 {
}
