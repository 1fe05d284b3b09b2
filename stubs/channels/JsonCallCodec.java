// Stand-in for the Flutter engine's JSON method codec.
package channels;

public final class JsonCallCodec implements CallCodec {
    public static final JsonCallCodec INSTANCE = new JsonCallCodec();
}
