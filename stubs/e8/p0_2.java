// Stand-in for the media library's loaded data info (obfuscated name e8.p0_2, AAR-only).
package e8;

public class p0_2 {
}
