// Stand-in for Compose foundation's horizontal Arrangement (obfuscated name j0.f_2, AAR-only).
package j0;

public interface f_2 {
}
