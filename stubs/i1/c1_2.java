// Stand-in for Material 3's date picker header scope (obfuscated name i1.c1_2, AAR-only).
package i1;

public interface c1_2 {
}
