// Stand-in for Compose material's owner of a running animation job (obfuscated name a0.w1_2, AAR-only).
package a0;

public class w1_2 {
}
