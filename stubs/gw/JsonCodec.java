// Stand-in for the Flutter engine's JSONMethodCodec: no Dart runs and calls pass as objects, so it only names the wire format.
package gw;

public final class JsonCodec {
    public static final JsonCodec instance = new JsonCodec();

    private JsonCodec() {
    }
}
