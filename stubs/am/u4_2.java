// Stand-in for the measurement SDK's app info sent to the service (obfuscated name am.u4_2, AAR-only).
package am;

public class u4_2 {
}
