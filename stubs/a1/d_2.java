// Stand-in for Compose's overlay host holder (obfuscated name a1.d_2, AAR-only): keeps the composable shown over a
// screen's content (its default content until one is shown); b composes it, c shows another, a goes back to the default.
package a1;

public final class d_2 {
    public final u1.c_2 defaultContent;
    public Object content;

    public d_2(u1.c_2 defaultContent) {
        this.defaultContent = defaultContent;
        this.content = defaultContent;
    }

    /** Shows content over the screen in place of the current one. */
    public void c(Object content) {
        this.content = content;
    }

    /** Goes back to the default content. */
    public void a() {
        this.content = defaultContent;
    }

    /** Composes the content shown now; onDismiss is what closing it would run (nothing closes here). */
    public void b(kotlin.jvm.functions.Function0 onDismiss, k1.g0_2 composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
