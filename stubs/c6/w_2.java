// Stand-in for AndroidX Emoji2's emoji span (AAR-only) under the name the code calls: marks text drawn as one emoji.
package c6;

public final class w_2 {
    public final v a;

    public w_2(v metadata) {
        this.a = metadata;
    }
}
