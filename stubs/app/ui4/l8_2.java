// Stand-in for Compose UI text's font style settings (obfuscated name app.ui4.l8_2, AAR-only): FontKey only compares it
// by identity.
package app.ui4;

public final class l8_2 {
}
