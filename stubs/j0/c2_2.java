// Stand-in for Compose foundation's RowScope (obfuscated name j0.c2_2, AAR-only).
package j0;

public interface c2_2 {
    c2_2 a = new c2_2() { };
}
