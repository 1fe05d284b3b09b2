// Stand-in for the Flutter engine's MethodCodec: how method calls and their answers are encoded.
package channels;

/** The stand-in passes calls as objects, so a codec only names the encoding. */
public interface CallCodec {
}
