// Stand-in for the media player's SEI reader (obfuscated name t9.b0_2, AAR-only): c its caption track outputs.
package t9;

public class b0_2 {
    public Object[] c = new Object[0];
}
