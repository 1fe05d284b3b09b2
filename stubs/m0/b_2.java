// Stand-in for Compose foundation's GridItemSpan (obfuscated name m0.b_2, AAR-only): how many cells an item spans.
package m0;

public final class b_2 {
    public final int a;

    public b_2(int span) {
        this.a = span;
    }
}
