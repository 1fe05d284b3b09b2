// Stand-in for the paywall UI library's default component actions (obfuscated name ys.a_2, AAR-only): none.
package ys;

public final class a_2 extends ju.h_2 {
    public a_2() {
        super(java.util.Collections.emptyList());
    }
}
