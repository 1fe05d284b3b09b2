// Stand-in for the Flutter engine's standard (binary) method codec.
package channels;

public final class StandardCallCodec implements CallCodec {
    public static final StandardCallCodec INSTANCE = new StandardCallCodec();
}
