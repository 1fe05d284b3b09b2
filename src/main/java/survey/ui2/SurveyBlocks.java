/*
 * Draws a question header as a column: every builder in blocks, plus a paragraph from num when num
 * is set, becomes a Block drawn by el.a_2.a, and when required is true the first one carries a "
 * *" marker with a required-response label. After the blocks, an InvalidAnswer state adds either
 * the onAction content or t8_2.b; any other state shows title in typography style d when its text
 * is not blank. Packed flags in dirty decide whether the body runs, and the scope from
 * composer.t() receives a SurveyHeaderLambda holding the same arguments so the call can be
 * repeated.
 */
package survey.ui2;

import app.intercom.ui.u0_2;

import ai.ixtalia.android.R;

import g1.w9_2;

import app.sntp.v;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;

import j0.f2_2;
import j0.w_2;
import j0.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import k1.g0_2;
import k1.o1_2;

import k3.q0_2;

import kotlin.Unit;

import o3.d0_2;

import app.util5.k5_2;
import app.util5.t8_2;

import app.survey2.SurveyInput;

public abstract class SurveyBlocks {
    /**
     * blocks must hold Block.Builder items, as each is cast to one below; i packs caller change
     * flags in 3-bit groups, one per parameter in order, and i2 marks defaulted parameters, 64 for
     * onAction and 128 for num.
     */
    public static final void renderBlocks(final List blocks, final s10.d_2 title, final boolean required, final SurveyInput state, final d0_2 fontWeight, final long color, kotlin.jvm.functions.Function2 onAction, Integer num, g0_2 composer, final int i, final int i2) {
        // blocks, state and fontWeight are checked through getClass, which throws
        // NullPointerException when any of them is null.
        blocks.getClass();
        state.getClass();
        fontWeight.getClass();
        composer.d0(224116790);
        // Change flags used to skip recomposition, one bit group per parameter.
        int dirty;
        // Group 0 (bits 0 to 2) is blocks: when the caller set neither the 2 nor the 4 bit of i, 4
        // marks it changed and 2 the same; later groups shift this by 3 bits each, e.g. title
        // 32/16 and color 131072/65536.
        if ((i & 6) == 0) {
            dirty = (composer.h(blocks) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((48 & i) == 0) {
            dirty |= ((64 & i) == 0 ? composer.f(title) : composer.h(title)) ? 32 : 16;
        }
        if ((384 & i) == 0) {
            dirty |= composer.g(required) ? 256 : 128;
        }
        if ((3072 & i) == 0) {
            dirty |= composer.f(state) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            dirty |= composer.f(fontWeight) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.e(color) ? 131072 : 65536;
        }
        int onActionDefaulted = i2 & 64;
        if (onActionDefaulted != 0) {
            // A defaulted onAction gets both upper bits of its group (6 << 18 = 1572864), so its
            // middle bit reads as unchanged at the skip test; num does the same with 6 << 21 =
            // 12582912.
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= composer.h(onAction) ? 1048576 : 524288;
        }
        int numDefaulted = i2 & 128;
        if (numDefaulted != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= composer.f(num) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 plus the middle bit of every 3-bit group; the target
        // 0x492492 holds only when every parameter took its "same" value (2, 16, 128, ...) or was
        // defaulted and bit 0 of i is clear, and only then is composer.E() consulted.
        if ((4793491 & dirty) == 4793490 && composer.E()) {
            composer.V();
        } else {
            composer.X();
            Unit slotResult = null;
            // Defaults replace onAction and num only on this branch; on the other, composer.V()
            // runs and the passed values stand.
            if ((i & 1) == 0 || composer.B()) {
                if (onActionDefaulted != 0) {
                    onAction = null;
                }
                if (numDefaulted != 0) {
                    num = null;
                }
            } else {
                composer.V();
            }
            composer.q();
            x_2 column = w_2.a(j0.j_2.c, a2.b_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.n_2 modifier = a2.n_2.a;
            a2.q materialized = a2.a_2.c(modifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, column, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            k1.p_2.D(z2.g_2.g, hashCode, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            composer.b0(159743073);
            v10.f_2 colors = (v10.f_2) composer.j(v10.g_2.a);
            composer.p(false);
            long textColor = colors.H;
            composer.b0(788845669);
            // Input builders come first and the optional num paragraph last, so that paragraph
            // gets the asterisk only when blocks is empty and required is true.
            java.util.List builders = kotlin.collections.CollectionsKt.createListBuilder();
            builders.addAll(blocks);
            if (num != null) {
                // num goes through k5_2.u, the same call that turns
                // R.string.intercom_surveys_required_response into the label below, and the result
                // becomes the paragraph's text.
                builders.add(new Block.Builder().withType(BlockType.PARAGRAPH.getSerializedName())
                        .withText(k5_2.u(num.intValue(), composer)));
            }
            java.util.List builderList = kotlin.collections.CollectionsKt.build(builders);
            ArrayList builtBlocks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(builderList, 10));
            ListIterator iterator = builderList.listIterator(0);
            while (iterator.hasNext()) {
                Block.Builder builder = (Block.Builder) iterator.next();
                // Each builder is built once to read its text, that text is written back, and a
                // second build gives the Block; builtBlocks keeps input order, one Block per
                // builder.
                builtBlocks.add(builder.withText(builder.build().getText()).build());
            }
            int index = 0;
            for (Object item : builtBlocks) {
                int nextIndex = index + 1;
                // index only turns negative after an int overflow past Integer.MAX_VALUE items;
                // throwIndexOverflow then throws, so the throw null is never reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Block block = (Block) item;
                if (index == 0 && required) {
                    // The first block of a required question gets a trailing asterisk.
                    composer.b0(669360702);
                    composer.b0(-671143346);
                    long asteriskColor;
                    // Under state app.survey.InvalidAnswer the asterisk matches the body text color. Any other
                    // state takes the theme color at h.a.
                    if (state instanceof app.survey.InvalidAnswer) {
                        asteriskColor = textColor;
                    } else {
                        composer.b0(159743073);
                        v10.f_2 errorColors = (v10.f_2) composer.j(v10.g_2.a);
                        composer.p(false);
                        asteriskColor = errorColors.h.a;
                    }
                    composer.p(false);
                    String requiredLabel = k5_2.u(R.string.intercom_surveys_required_response, composer);
                    // u0_2 carries the " *" suffix, requiredLabel and asteriskColor; the final
                    // mask 32757 differs from 32765 in the branch below only by 8, the bit of this
                    // fourth argument, which is supplied here and null there.
                    el.a_2.a(null,
                            new a10.h_2(Objects.requireNonNull(block), null, null, null,
                            new a10.i_2(color, fontWeight, 0L, null, 60), 14), false, new u0_2(" *", requiredLabel, asteriskColor), false, null, null, 0L,
                            null, null, false, null, null, false, null, composer, 0, 0, 32757);
                    composer.p(false);
                } else {
                    composer.b0(670260694);
                    el.a_2.a(null,
                            new a10.h_2(Objects.requireNonNull(block), null, null, null,
                            new a10.i_2(color, fontWeight, 0L, null, 60), 14), false, null, false, null, null, 0L, null, null,
                            false, null, null, false, null, composer, 0, 0, 32765);
                    composer.p(false);
                }
                index = nextIndex;
            }
            composer.p(false);
            composer.b0(788890982);
            if (state instanceof app.survey.InvalidAnswer) {
                composer.b0(-1314134166);
                j0.c_2.g(f2_2.e(modifier, 4), composer);
                composer.b0(788894943);
                if (onAction != null) {
                    // (dirty >> 18) & 14 moves onAction's flag bits into the first slot of this call.
                    // For example, a changed flag of 1048576 becomes 4.
                    onAction.invoke(composer, (dirty >> 18) & 14);
                    slotResult = Unit.INSTANCE;
                }
                composer.p(false);
                // Without onAction, the default content for state app.survey.InvalidAnswer is drawn instead.
                if (slotResult == null) {
                    t8_2.b(null, (app.survey.InvalidAnswer) state, textColor, composer, 0);
                }
                composer.p(false);
            } else {
                composer.b0(788901916);
                // isBlank is true for an empty or whitespace-only string, so such a title draws
                // nothing after the blocks; title.a is called again below for the text itself.
                boolean isTitleBlank = kotlin.text.StringsKt.isBlank(title.a(composer));
                composer.p(false);
                if (!isTitleBlank) {
                    composer.b0(-1313819423);
                    j0.c_2.g(f2_2.e(modifier, 4), composer);
                    String titleText = title.a(composer);
                    composer.b0(-989585502);
                    v10.m_2 typography = (v10.m_2) composer.j(v10.n_2.a);
                    composer.p(false);
                    q0_2 textStyle = typography.d;
                    composer.b0(159743073);
                    v10.f_2 titleColors = (v10.f_2) composer.j(v10.g_2.a);
                    composer.p(false);
                    w9_2.d(titleText, null, v.b(0.6F, titleColors.h.a), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                            131066);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        o1_2 scope = composer.t();
        if (scope != null) {
            // The stored lambda captures onAction and num after defaulting, along with the
            // original i and i2, so a later call repeats this one with the same arguments.
            scope.d = new SurveyHeaderLambda(blocks, title, required, state, fontWeight, color, onAction, num, i, i2);
        }
    }
}
