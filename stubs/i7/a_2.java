// Stand-in for the media library's subtitle cue builder (obfuscated name i7.a_2, AAR-only): a the text, b its bitmap,
// j the text size type, k the text size.
package i7;

public class a_2 {
    public CharSequence a;
    public Object b;
    public int j = Integer.MIN_VALUE;
    public float k = -3.4028235E38f;
}
