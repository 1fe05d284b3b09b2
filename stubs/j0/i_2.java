// Stand-in for Compose foundation's vertical arrangement parameter (obfuscated name j0.i_2, AAR-only): passed through.
package j0;

public class i_2 {
}
