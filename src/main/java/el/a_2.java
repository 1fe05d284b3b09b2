package el;

/** The block renderer: draws a block's text in its render data's colour (the default colour when none is given). */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object modifier, a10.h_2 data, boolean enabled, Object onClick, boolean clickable, Object shape,
            Object imageMode, long fallbackColor, Object onLink, Object onLongClick, boolean showImages, Object padding,
            Object onClickArgs, boolean wide, Object extra, k1.g0_2 composer, int changed, int changed1, int defaults) {
        long color = data.b != null ? data.b.a : fallbackColor;
        blocks.render.BlockRenderUtils.renderBlockView(data.a, color, modifier, null, composer, changed, 0);
    }

    /**
     * The paywall UI library's renderer for a0_2 components, under the same short name (outside code, AAR-only): it
     * draws nothing here.
     */
    public static void c(nt.a0_2 style, du.f_2 state, kotlin.jvm.functions.Function2 onAction, a2.q modifier,
            ju.h_2 actions, k1.g0_2 composer, int changed) {
    }
}
