// Stand-in for Material 3's TimePickerColors (obfuscated name g1.x9_2, AAR-only); only what the code reads.
package g1;

public class x9_2 {
}
