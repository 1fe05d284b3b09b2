/*
 * Supplies an input stream on demand; opening it may fail with IOException.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    public InputStream inputStream() throws IOException;
}
