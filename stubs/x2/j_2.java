// Stand-in for Compose UI's ContentScale (obfuscated name x2.j_2, AAR-only): a the scale factor (two floats packed,
// x's bits high) for a source size in a destination size.
package x2;

public interface j_2 {
    long a(long srcSize, long dstSize);
}
