// Stand-in for the purchases SDK's backend call result (obfuscated name jr.f0_2, AAR-only).
package jr;

public enum f0_2 {
    SUCCESS_ON_MAIN_BACKEND,
    SUCCESS_ON_FALLBACK,
    MAIN_SOURCE_TIMED_OUT,
    OTHER_RESULT
}
