// Stand-in for AndroidX Paging's LoadType (obfuscated name ea.z_2, AAR-only).
package ea;

public enum z_2 {
    REFRESH,
    PREPEND,
    APPEND
}
