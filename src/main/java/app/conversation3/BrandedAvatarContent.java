/*
 * Supplies a singleton three-argument function whose invoke reads a shape and a palette from
 * composer and passes them with the avatar to a9_2.c. A dark background is lightened before that
 * call. When the skip check holds, invoke calls only composer.V().
 */
package app.conversation3;

import app.common.SdkUtils;

import app.ui4.a8_2;
import app.ui4.a9_2;
import app.ui4.q8;

import app.sntp.f0_2;

import k1.g0_2;

import kotlin.Unit;

import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeProvider;

import app.purchases.hybrid.UiUtils;

public final class BrandedAvatarContent implements kotlin.jvm.functions.Function3 {
    public static final BrandedAvatarContent INSTANCE = new BrandedAvatarContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q8 avatar = (q8) obj;
        g0_2 composer = (g0_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Bits 2 and 4 (mask 6) are filled only when both are clear: 4 if composer.f(avatar)
        // returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(avatar) ? 4 : 2;
        }
        // The drawing branch is skipped only when changed & 19 equals 18 and composer.E() is also
        // true. For example, changed = 18 has value bits 2 and 16 set and bit 1 clear.
        if ((changed & 19) != 18 || !composer.E()) {
            composer.b0(-474718694);
            a8_2 shapes = (a8_2) composer.j(ThemeProvider.shapesLocal);
            composer.p(false);
            s0.f_2 shape = shapes.b;
            composer.b0(159743073);
            LocalConfig palette = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);
            composer.p(false);
            long color = palette.background;
            // a dark theme color is lightened before it is used as the avatar background
            a9_2.c(avatar, null, shape, 0L, 0L, SdkUtils.isDarkColor(color) ? f0_2.c(UiUtils.lightenColor(f0_2.I(color))) : color, 0L, 0L, composer, changed & 14, 438);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
