// Stand-in for Compose UI's OffsetMapping (obfuscated name q3.p_2, AAR-only): s maps an offset in the original text
// to the shown one.
package q3;

public interface p_2 {
    int s(int offset);
}
