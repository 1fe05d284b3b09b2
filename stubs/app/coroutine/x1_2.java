// Stand-in for Compose UI's keyboard controller implementation (obfuscated name app.coroutine.x1_2, AAR-only): a shows
// the software keyboard; there is no keyboard here, so nothing happens.
package app.coroutine;

public class x1_2 implements z2_2 {
    public void a() {
    }
}
