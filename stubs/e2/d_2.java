// Stand-in for Compose UI's pointer input scope pieces (obfuscated name e2.d_2, AAR-only): plain, nothing arrives here.
package e2;

public class d_2 {
}
