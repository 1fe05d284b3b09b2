/*
 * Renders a block's text through g1.w9_2.e after resolving its colour, alignment, click modifier,
 * long-click handler and inline content. Colour falls back from the style to the theme and then to
 * the LocalConfig read from ThemeDefaults.colorsLocal. Alignment comes from the block's gravity.
 * Each InlineSource in sources becomes an entry keyed by its data entity id whose content wraps a
 * ComposeLambdaWrapper. Each composer2.b0 call with a fixed key is matched by a later
 * composer2.p(false).
 */
package app.intercom.ui;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.util5.PlaybackUtils;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.InlineSource;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class InlineSourcesContent implements kotlin.jvm.functions.Function2 {
    public final BlockRenderTextStyle state;
    public final EventRecord theme;
    public final Block block;
    public final a2.q modifier;
    public final k3.g_2 textStyle;
    public final BlockStyle onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final Set sources;
    public final k3.g_2 linkStyle;

    public InlineSourcesContent(BlockRenderTextStyle state, EventRecord theme, Block block, a2.q modifier, k3.g_2 textStyle, BlockStyle onClick, kotlin.jvm.functions.Function1 onLongClick, Set sources, k3.g_2 linkStyle) {
        this.state = state;
        this.theme = theme;
        this.block = block;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.sources = sources;
        this.linkStyle = linkStyle;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int textAlign;
        k1.g0_2 composer2 = (k1.g0_2) composer;
        int flags2 = ((Number) flags).intValue();
        // Mask 3 keeps bits 0 and 1. Only the value 2 there, with E() true, skips to V(), so 6
        // skips and 7 renders.
        if ((flags2 & 3) != 2 || !composer2.E()) {
            BlockRenderTextStyle state = this.state;
            long textSize = state.fontSize;
            h2.v textColor = state.textColor;
            // A null style colour falls back to the theme's defaultColor. If that is also null,
            // colors.a of the LocalConfig is used below.
            if (textColor == null) {
                textColor = this.theme.defaultColor;
            }
            composer2.b0(231561198);
            long value;
            if (textColor == null) {
                composer2.b0(159743073);
                LocalConfig config = (LocalConfig) composer2.j(ThemeDefaults.colorsLocal);
                composer2.p(false);
                value = config.colors.a;
            } else {
                value = textColor.a;
            }
            composer2.p(false);
            BlockAlignment textAlignValue = this.block.getAlign();
            textAlignValue.getClass();
            p50.k_2 blockAlign = BlockTextPatterns.pattern;
            // Map horizontal gravity (center, start, end) to a text alignment value
            int align = textAlignValue.getGravity();
            // Gravity 1 gives 3, 8388613 gives 6, and 8388611 or any other value gives 5.
            if (align != 1) {
                if (align != 8388611) {
                    if (align == 8388613) {
                        textAlign = 6;
                    } else {
                        textAlign = 5;
                    }
                } else {
                    textAlign = 5;
                }
            } else {
                textAlign = 3;
            }
            long sIntervals = state.lineHeight;
            o3.d0_2 lineHeight = state.fontWeight;
            composer2.b0(231573155);
            boolean style = composer2.f((Object) this.textStyle);
            boolean fontWeight = composer2.f((Object) this.onClick);
            Object modifier = composer2.P();
            // A new SwitchLambda is built and stored only when composer2.f reports a change to
            // textStyle or onClick, or when the stored slot still holds k1.j_2.a. Otherwise the
            // stored instance is reused.
            if (style || fontWeight || modifier == k1.j_2.a) {
                modifier = new SwitchLambda(0, this.textStyle, this.onClick);
                composer2.l0(modifier);
            }
            composer2.p(false);
            a2.q modifier2 = h3.p_2.c(this.modifier, false, (kotlin.jvm.functions.Function1) modifier);
            composer2.b0(231576240);
            kotlin.jvm.functions.Function1 function1 = this.onLongClick;
            // When onLongClick is null, a FieldPosition(6) is created once, stored through l0, and
            // reused as function1 on later passes.
            if (function1 == null) {
                composer2.b0(231576736);
                Object rememberedValue = composer2.P();
                if (rememberedValue == k1.j_2.a) {
                    rememberedValue = new FieldPosition(6);
                    composer2.l0(rememberedValue);
                }
                function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                composer2.p(false);
            }
            composer2.p(false);
            composer2.b0(231578687);
            Iterable<InlineSource> elements = (Iterable<InlineSource>) this.sources;
            ArrayList arrayList = new ArrayList<>(n20.n_2.e(elements, 10));
            for (InlineSource it : (Iterable<InlineSource>) elements) {
                String tag = it.getDataEntityId();
                // Each entry gets a k3.w_2 built from packFloatBits of 1.5 and 1.1 with the same
                // long constant. Its content comes from u1.d_2.d keyed -804032742 around a
                // ComposeLambdaWrapper for this source.
                t0.i0_2 content = new t0.i0_2(new k3.w_2(PlaybackUtils.packFloatBits((float) 1.5, 8589934592L), PlaybackUtils.packFloatBits((float) 1.1, 8589934592L)), u1.d_2.d(-804032742, new ComposeLambdaWrapper(it, 0), composer2));
                arrayList.add(new m20.k_2(tag, content));
            }
            composer2.p(false);
            // The collected tag/content pairs become the inlineContent map through n20.a0_2.s.
            Map inlineContent = n20.a0_2.s(arrayList);
            // Arguments in order: linkStyle, the click modifier, the resolved colour,
            // state.fontSize, state.fontWeight, the alignment wrapped in w3.k_2 and
            // state.lineHeight. inlineContent and function1 come later, among fixed constants.
            g1.w9_2.e(this.linkStyle, modifier2, value, textSize, lineHeight, 0L, new w3.k_2(textAlign), sIntervals, 0, false, 0, 0, inlineContent, function1, null, composer2, 0, 0, 324520);
        } else {
            composer2.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
