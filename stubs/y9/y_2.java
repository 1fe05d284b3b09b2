// Stand-in for AndroidX Navigation's NavOptions (obfuscated name y9.y_2, AAR-only): single top, restore state, the
// pop-up-to destination id, inclusive, save state, the enter and exit animations; h the pop-up-to route.
package y9;

public class y_2 {
    public final boolean a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;
    public String h;

    public y_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim) {
        this.a = singleTop;
        this.b = restoreState;
        this.c = popUpToId;
        this.d = popUpToInclusive;
        this.e = popUpToSaveState;
        this.f = enterAnim;
        this.g = exitAnim;
    }
}
