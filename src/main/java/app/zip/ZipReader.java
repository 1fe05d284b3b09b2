/*
 * Opens a zip archive from a file path; adds nothing to ZipFile.
 */
package app.zip;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class ZipReader extends ZipFile implements Closeable {
    public ZipReader(String path) throws IOException {
        super(path);
    }
}
