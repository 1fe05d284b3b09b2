/*
 * Renders the spaces card by handing a SpacesContent lambda, keyed through u1.d_2.d, to gm.b_2.b.
 * The flags always gain 4 or 2 and 32 or 16 from composer.h on the data and the callback. The body
 * is skipped when the masked value is 18 and composer.E() returns true.
 */
package home.compose;

import io.intercom.android.sdk.m5.home.data.HomeCards;

import k1.g0_2;
import k1.o1_2;

public abstract class SpacesSectionKt {

    public static void SpacesSection(HomeCards.HomeSpacesData spacesData, kotlin.jvm.functions.Function1 function1, g0_2 composer, int flags) {
        // Throws NullPointerException if the callback is null.
        function1.getClass();
        composer.d0(-261271608);
        boolean b = composer.h(spacesData);
        int flags2 = flags | (b ? 4 : 2);
        b = composer.h(function1);
        flags2 = flags2 | (b ? 32 : 16);
        if ((flags2 & 19) != 18 || !composer.E()) {
            int scrollValue = 384;
            int maxScroll = 3;
            gm.b_2.b(null, null, u1.d_2.d(1212336956, new SpacesContent(spacesData, function1), composer), composer, scrollValue, maxScroll);
        } else {
            composer.V();
        }
        o1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Captures the original flags, not flags2.
            scopeUpdate.d = new q20.b_2(spacesData, function1, flags, 9);
        }
    }
}
