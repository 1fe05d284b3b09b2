// Stand-in for Material 3's date picker colours (obfuscated name g1.r1_2, AAR-only): x the divider colour (ARGB long);
// only what the code reads.
package g1;

public class r1_2 {
    public final long x;

    public r1_2(long dividerColor) {
        this.x = dividerColor;
    }

    /** The title's content colour (ARGB long). */
    public long f = 0xff1a1a1aL;
}
