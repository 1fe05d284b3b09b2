// Stand-in for Compose foundation's horizontal Arrangement (obfuscated name j0.f_2, AAR-only).
package j0;

public interface f_2 {
    /** The gap between items in dp. */
    default float a() {
        return 0f;
    }

    /** Places items of the given sizes from the start, a() apart, writing each start into positions. */
    default void b(x3.c_2 density, int totalSize, int[] sizes, x3.m_2 direction, int[] positions) {
        int gap = density.q0(a());
        int at = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = at;
            at += sizes[i] + gap;
        }
    }
}
