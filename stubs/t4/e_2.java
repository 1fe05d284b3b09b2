// Stand-in for AndroidX Core's font family resource entry (obfuscated name t4.e_2, AAR-only): the fonts a font
// resource file lists.
package t4;

public final class e_2 {
}
