// Stand-in for the Flutter engine's StandardMessageCodec under the name codec.DefaultCodec: the same codec as gw.x_2,
// which holds the standard message format.
package codec;

public final class DefaultCodec extends gw.x_2 {
    public static final DefaultCodec INSTANCE = new DefaultCodec();
}
