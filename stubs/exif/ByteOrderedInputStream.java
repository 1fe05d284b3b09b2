// Stand-in for AndroidX ExifInterface's byte-ordered input stream (AAR-only): reads bytes from a stream.
package exif;

import java.io.FilterInputStream;
import java.io.InputStream;

public class ByteOrderedInputStream extends FilterInputStream {
    public ByteOrderedInputStream(InputStream in) {
        super(in);
    }
}
