// Stand-in for Material 3's ExposedDropdownMenuBoxScope (obfuscated name g1.w7_2, AAR-only).
package g1;

public interface w7_2 {
}
