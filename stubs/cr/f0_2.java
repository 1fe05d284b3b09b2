// Stand-in for the purchases SDK's log intents (obfuscated name cr.f0_2, AAR-only).
package cr;

public enum f0_2 {
    DEBUG,
    ERROR,
    WARNING,
    INFO,
    GOOGLE_ERROR
}
