// Stand-in for a Compose Material value passed to a content slot (obfuscated name g1.k8_2, AAR-only): only passed
// along.
package g1;

public class k8_2 {
}
