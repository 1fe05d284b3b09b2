// Stand-in for the media library's Metadata (obfuscated name g7.h0_2, AAR-only): the entries decoded from a stream.
package g7;

import java.util.Arrays;
import java.util.List;

public final class h0_2 {
    public final List<Object> entries;

    public h0_2(Object... entries) {
        this.entries = Arrays.asList(entries);
    }
}
