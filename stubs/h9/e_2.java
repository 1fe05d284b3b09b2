// Stand-in for the media library's Ogg page header (AAR-only) under the name the code calls. a: header type flags
// (bit 0: the page continues a packet), c: segment count, d: header size in bytes, f: the segments' lengths.
// b(input, limit) skips to the next "OggS" capture pattern; a(input, quiet) peeks and parses one header.
package h9;

import java.io.EOFException;
import java.io.IOException;

import g7.j0_2;
import m8.q;

public final class e_2 {
    public int a;
    public long granulePosition;
    public int c;
    public int d;
    public int bodySize;
    public final int[] f = new int[255];
    private final byte[] scratch = new byte[255];

    public void reset() {
        a = 0;
        granulePosition = 0;
        c = 0;
        d = 0;
        bodySize = 0;
    }

    /** Skips input bytes until the next page starts (limit -1: no limit); false when the input ends first. */
    public boolean b(q input, long limit) throws IOException {
        input.resetPeekPosition();
        long skipped = 0;
        while (limit == -1 || skipped + 4 <= limit) {
            if (!input.peekFully(scratch, 0, 4, true)) {
                break;
            }
            if (scratch[0] == 'O' && scratch[1] == 'g' && scratch[2] == 'g' && scratch[3] == 'S') {
                input.resetPeekPosition();
                return true;
            }
            input.resetPeekPosition();
            input.w(1);
            skipped++;
        }
        return false;
    }

    /** Parses the header at the read position without consuming it; quiet: a bad or cut header gives false. */
    public boolean a(q input, boolean quiet) throws IOException {
        reset();
        input.resetPeekPosition();
        boolean read;
        try {
            read = input.peekFully(scratch, 0, 27, quiet);
        } catch (EOFException e) {
            if (quiet) return false;
            throw e;
        }
        if (!read || scratch[0] != 'O' || scratch[1] != 'g' || scratch[2] != 'g' || scratch[3] != 'S' || scratch[4] != 0) {
            if (quiet) return false;
            throw new j0_2("Bad Ogg page header");
        }
        a = scratch[5] & 0xFF;
        for (int i = 13; i >= 6; i--) {
            granulePosition = (granulePosition << 8) | (scratch[i] & 0xFF);
        }
        c = scratch[26] & 0xFF;
        d = 27 + c;
        if (!input.peekFully(scratch, 0, c, quiet)) {
            return false;
        }
        for (int i = 0; i < c; i++) {
            f[i] = scratch[i] & 0xFF;
            bodySize += f[i];
        }
        input.resetPeekPosition();
        return true;
    }
}
