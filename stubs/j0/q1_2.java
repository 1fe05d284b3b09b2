// Stand-in for Compose foundation's content padding (obfuscated name j0.q1_2, AAR-only): passed through.
package j0;

public class q1_2 {
}
