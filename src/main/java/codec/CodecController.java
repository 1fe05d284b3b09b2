package codec;

/** Owner of a codec adapter, given to it when the codec starts. */
public interface CodecController {
}
