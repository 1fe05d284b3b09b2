/*
 * Draws one entry of a lazy list of UriHolder items as a bordered, clickable box holding
 * MediaUtils.MediaThumbnail. g receives the item scope, index, composer and changed mask, and
 * records which inputs changed. It then either skips, or looks up rowItems at index, picks a
 * border color by comparing the index with rowSelectedIndex, and remembers a click callback built
 * from onSelect and the index.
 */
package app.picker;

import app.intercom.report.IndexedCallbackLambda;
import uri.UriHolder;
import app.util5.MediaUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PickerItemRow implements a30.r_2 {
    public final List rowItems;
    public final int rowSelectedIndex;
    public final Function1 onSelect;

    public PickerItemRow(int rowSelectedIndex, Function1 onSelect, List rowItems) {
        this.rowItems = rowItems;
        this.rowSelectedIndex = rowSelectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        l0.b_2 itemScope = (l0.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        k1.g0_2 composer = (k1.g0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Each slot uses a two-value scheme: scope sets 4 or 2, and index sets 32 or 16. A slot is
        // set only when the caller's mask leaves that slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }

        // The second argument is false only when dirty & 0x93 equals 146, meaning bits 1, 4 and 7
        // are set and bit 0 is clear. composer.S combines it with bit 0 to choose between drawing
        // the row and the V() skip.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            UriHolder item = (UriHolder) this.rowItems.get(index);
            composer.b0(1711032760);
            // Only the row whose index equals rowSelectedIndex gets h2.v.e. For example, with
            // rowSelectedIndex 2, row 2 uses h2.v.e and rows 0, 1 and 3 use h2.v.i.
            long borderColor = this.rowSelectedIndex == index ? h2.v.e : h2.v.i;
            float borderWidth = 2;
            s0.f_2 shape = s0.g_2.a(10);
            a2.n_2 companion = a2.n_2.a;
            a2.q bordered = j0.c_2.z(d0.o_2.i(companion, borderWidth, borderColor, shape), 4);
            composer.b0(2133413120);
            Function1 onSelect = this.onSelect;
            boolean onSelectChanged = composer.f(onSelect);
            // The index counts as changed when its bits are 32, or when they are neither 16 nor 32
            // and composer.d(index) reports a change. Bits 0 give 0^48 = 48 > 32, so the composer
            // is asked; bits 16 give 32, which fails both tests; bits 32 give 16 but pass the ==
            // 32 test.
            boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | onSelectChanged;
            Object remembered = composer.P();
            if (invalid || remembered == k1.j_2.a) {
                remembered = new IndexedCallbackLambda(onSelect, index, 1);
                composer.l0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            a2.q clickable = androidx.compose.foundation.b_2.d(bordered, false, null, onClick, 15);
            x2.r0_2 measurePolicy = j0.p_2.d(a2.b_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(clickable, composer);
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }

            k1.p_2.D(z2.g_2.f, measurePolicy, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            Integer hash = keyHash;
            k1.p_2.D(z2.g_2.g, hash, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            // The thumbnail modifier repeats the s0.g_2.a(10) argument used for the border shape.
            MediaUtils.MediaThumbnail(e2.h_2.c(j0.f2_2.l(companion, 48), s0.g_2.a(10)), x2.i_2.b, item, composer, 48, 0);
            composer.p(true);
            composer.p(false);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
