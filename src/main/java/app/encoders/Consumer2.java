package app.encoders;

import java.io.IOException;

/** Writes one kind of object to an encoding context. */
public interface Consumer2 {
    void encode(Object value, Object context) throws IOException;
}
