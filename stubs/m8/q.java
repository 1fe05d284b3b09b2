// Stand-in for the media library's ExtractorInput (AAR-only) under the name the code calls: a stream read in order,
// with a peek position ahead of the read position. w skips bytes (throws EOFException at the end); readFully reads.
package m8;

import java.io.IOException;

public interface q {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void w(int length) throws IOException;

    /** Peeks length bytes after the peek position; false when the input ends first and allowEndOfInput is set. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();
}
