// Stand-in for a UI library's form button state (obfuscated name m10.h_2, AAR-only).
package m10;

public interface h_2 {
}
