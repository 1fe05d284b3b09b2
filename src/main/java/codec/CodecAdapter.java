package codec;

/** A started codec as the player drives it. */
public interface CodecAdapter {
}
