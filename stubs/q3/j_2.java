// Stand-in for Compose UI's ImeOptions (obfuscated name q3.j_2, AAR-only).
package q3;

public class j_2 {
}
