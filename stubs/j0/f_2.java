// Stand-in for Compose foundation's horizontal arrangement parameter (obfuscated name j0.f_2, AAR-only): passed through.
package j0;

public class f_2 {
}
