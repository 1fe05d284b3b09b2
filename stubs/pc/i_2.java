// Stand-in for the image loader's ImageRequest.Builder (obfuscated name pc.i_2, AAR-only): c the data to load (a url);
// b() asks for a crossfade (nothing animates here); a() builds the pc.k_2 request for that data.
package pc;

public class i_2 {
    public Object c;

    public i_2(android.content.Context context) {
    }

    public i_2 b() {
        return this;
    }

    public k_2 a() {
        return new k_2(c);
    }
}
