// Stand-in for the measurement SDK's upload controller's marker (obfuscated name am.m4_2, AAR-only).
package am;

public class m4_2 {
}
