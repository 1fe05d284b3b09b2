package codec;

import app.events.CompositeEventHandler;

import java.io.IOException;

/**
 * Makes a started codec adapter from a configuration: the codec info (owner), the output surface
 * (pending), the media format (settings), the crypto (key) and the controller (store).
 */
public interface CodecAdapterFactory {
    CodecAdapter startDecoder(CompositeEventHandler handler) throws IOException;
}
