// Stand-in for a Compose UI focus-aware modifier node (obfuscated name a4.r_2, AAR-only).
package a4;

public class r_2 extends a2.p_2 {
}
