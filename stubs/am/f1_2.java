// Stand-in for the measurement SDK's configuration provider (obfuscated name am.f1_2, AAR-only).
package am;

public class f1_2 {
}
