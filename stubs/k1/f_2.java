// Stand-in for Compose runtime's node lifecycle callback entry (obfuscated name k1.f_2, AAR-only): a node told it is
// being released (e, which the stand-in's nodes ignore).
package k1;

public class f_2 {
    public void e() {
    }
}
