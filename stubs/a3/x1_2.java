// Stand-in for Compose UI's keyboard controller implementation (obfuscated name a3.x1_2, AAR-only): a shows
// the software keyboard; there is no keyboard here, so nothing happens.
package a3;

public class x1_2 implements z2_2 {
    public void a() {
    }
}
