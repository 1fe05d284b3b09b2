// Stand-in for Compose foundation's fling behaviour (obfuscated name d0.j_2, AAR-only): passed through.
package d0;

public class j_2 {
}
