// Stand-in for Compose UI's platform text input request (obfuscated name c1.n_2, AAR-only): what an editor is started
// with. Plain: it carries nothing.
package c1;

public class n_2 {
}
