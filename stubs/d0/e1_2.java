// Stand-in for Compose foundation's drag priority (obfuscated name d0.e1_2, AAR-only).
package d0;

public class e1_2 {
}
