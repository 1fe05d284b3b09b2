// Stand-in for Compose foundation's ScrollScope (obfuscated name f0.x1_2, AAR-only): a scrolls by a delta.
package f0;

public interface x1_2 {
    /** Scrolls by delta pixels and gives the part consumed. */
    float a(float delta);
}
