// Stand-in for a library's "unexpected branch" hook (obfuscated name uc.h_2, AAR-only): d is called where a branch
// should not be reached; the callers go on after it (their comments say so), so it throws nothing. e is the
// serialization plug-in's unknown-field hook: it throws kotlinx's UnknownFieldException for the index.
package uc;

public final class h_2 {
    private h_2() {
    }

    public static void d() {
    }

    public static void e(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
