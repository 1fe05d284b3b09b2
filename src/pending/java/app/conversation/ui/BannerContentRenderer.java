/*
 * A recomposition body that forwards its stored value, click callback and content to one of two
 * drawers. Kind 0 calls AppInfo.bannerContent and any other kind calls
 * ComposeUtils2.ThemedScaffold. The second invoke argument is only null-checked. The flags handed
 * on come from the stored changedFlags, not from that argument.
 */
package app.conversation.ui;

import app.util5.AppInfo;
import app.util5.ComposeUtils2;
import k1.g0_2;
import kotlin.Unit;

public final class BannerContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int value;
    public final u1.c_2 content;
    public final int kind;

    public BannerContentRenderer(int value, kotlin.jvm.functions.Function0 onClick, u1.c_2 content, int changedFlags, int kind) {
        this.kind=kind;
        this.value = value;
        this.onClick=onClick;
        this.content=content;
        this.changedFlags=changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0 :
                g0_2 $composer = (g0_2) param1;
                ((Integer) param2).getClass();
                // The lowest bit is forced on before passing through k1.p_2.F. For example,
                // changedFlags 6 becomes 7, and 7 stays 7.
                int $changed = k1.p_2.F(changedFlags | 1);
                AppInfo.bannerContent(value, onClick, content, $composer, $changed);
                return Unit.INSTANCE;
            default:
                g0_2 $composer1 = (g0_2) param1;
                ((Integer) param2).getClass();
                int $changed1 = k1.p_2.F(changedFlags | 1);
                ComposeUtils2.ThemedScaffold(value, onClick, content, $composer1, $changed1);
                return Unit.INSTANCE;
        }
    }
}
