// Stand-in for Compose foundation's lazy layout item provider (obfuscated name n0.i0_2, AAR-only): a the item count,
// b the key at an index, d the index of a key (-1: not present).
package n0;

public interface i0_2 {
    int a();

    Object b(int index);

    int d(Object key);
}
