// Stand-in for Compose foundation's prefetch scheduler (obfuscated name n0.g_2, AAR-only).
package n0;

public class g_2 {
}
