/*
 * Entry point that draws the home help-center card inside a full-width gm.b_2.b container. It
 * computes change bits for its five inputs and may skip drawing when none changed. Otherwise it
 * passes HomeHelpCenterContent as the container's content, then registers how to redraw.
 */
package app.compose2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;

import j0.f2_2;

import java.util.ArrayList;

import k1.o1_2;

abstract public class HomeHelpCenterSection {

    public static final void showHomeHelpCenter(HomeCards.HomeHelpCenterData homeHelpCenterData, boolean showSearch, final ArrayList arrayList, final boolean showFooter, MetricTracker metricTracker, k1.g0_2 composer, int changed) {
        composer.d0(382156573);
        // Each input adds one of two bits, the larger when composer.h or composer.g returns true:
        // 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. The mask 0x2493 keeps bit 1 and the
        // smaller bit of each pair, and 9362 is the sum of those five smaller bits. With changed 0
        // and all five calls false the test matches; one true call for the data replaces 2 with 4
        // and yields 9360, so drawing runs.
        if ((((composer.h(homeHelpCenterData) ? 4 : 2) | changed | (composer.g(showSearch) ? 32 : 16) | (composer.h(arrayList) ? 256 : 128) | (composer.g(showFooter) ? 2048 : 1024) | (composer.h(metricTracker) ? 16384 : 8192)) & 0x2493) == 9362 && composer.E()) {
            composer.V();
        } else {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            gm.b_2.b(f2_2.c(a2.n_2.a, 1.0F), null,
                    u1.d_2.d(-1020132823,
                            new HomeHelpCenterContent(showSearch, homeHelpCenterData, metricTracker, context, showFooter, arrayList), composer),
                    composer, 390, 2);
        }

        // When composer.t() returns a scope, its d field receives a HomeCardsContent built from
        // the same six arguments.
        o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new HomeCardsContent(homeHelpCenterData, showSearch, arrayList,
                    showFooter, metricTracker, changed);
        }

    }
}
