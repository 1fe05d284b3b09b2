// Stand-in for Compose foundation's scrolling logic (obfuscated name f0.s2_2, AAR-only): k the scroll scope in use, l
// the nested scroll scope blocks get.
package f0;

public class s2_2 {
    public x1_2 k;
    public Object l;
}
