// Stand-in for the media library's constants (obfuscated name g7.h_2, AAR-only): a the nil UUID.
package g7;

import java.util.UUID;

public final class h_2 {
    public static final UUID a = new UUID(0L, 0L);

    private h_2() {
    }
}
