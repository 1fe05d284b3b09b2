// Stand-in for AndroidX Emoji2's emoji processing callback (AAR-only) under the name the code calls: b handles one
// emoji found in the text, d gives the result.
package c6;

public interface n_2 {
    boolean b(CharSequence sequence, int start, int end, v metadata);

    Object d();
}
