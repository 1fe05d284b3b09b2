// Stand-in for AndroidX ExifInterface's byte-ordered output stream (AAR-only): writes bytes to a stream.
package exif;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteOrderedOutputStream extends FilterOutputStream {
    public ByteOrderedOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }
}
