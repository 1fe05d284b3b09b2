// Stand-in for Compose UI text's font variation settings (obfuscated name o3.c0_2, AAR-only): none are set.
package o3;

public final class c0_2 {
}
