// Stand-in for Compose UI's pointer input change (obfuscated name u2.t_2, AAR-only): c its position (packed floats).
package u2;

public class t_2 {
    public final long c;

    public t_2(long position) {
        this.c = position;
    }
}
