/*
 * Two composable bodies over one AttachmentState, picked by kind. Kind 0 reads the state's value
 * as a LogStrings snapshot and draws a titled banner from its title, icon resource and two
 * colours, wired to onClick. Any other kind draws a button through p7_2.h, but only when the state
 * is a HeaderState with isVisible set. That button is coloured from the theme's primary and
 * onPrimary and holds ComposableSingletons.lambda2 as its content.
 */
package app.conversation.ui;

import app.attachments.AttachmentState;
import app.banner.LogStrings;
import app.header.HeaderState;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.util5.ValueUtils;
import app.ui4.p7_2;
import app.sntp.v;
import k1.g0_2;
import k1.k2_2;
import kotlin.Unit;

public final class ProfileHeaderContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AttachmentState state;
    public final kotlin.jvm.functions.Function0 onClick;

    public ProfileHeaderContent(AttachmentState state, kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick=onClick;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch(kind) {
        case 0 :
            g0_2 $composer = (g0_2)param1;
            int $force = ((Number)param2).intValue();
            // The value is read and cast before the skip check, so a value that is not a
            // LogStrings throws ClassCastException even on a pass that would be skipped.
            LogStrings snapshot = (LogStrings) state.value;
            if (($force & 3) == 2 && $composer.E()) {
                $composer.V();
            } else {
                String title = snapshot.title;
                // A missing title still draws the banner, just with empty text. A null snapshot,
                // however, throws here.
                if (title == null) {
                    title = "";
                }

                Integer avatarUrl = snapshot.iconResId;

                v primary = snapshot.primaryColor;
                $composer.b0(1124473084);
                // Each colour's long is read from field a inside its own b0 and p(false) pair,
                // primary first and then secondary.
                long primaryValue = primary.a;
                $composer.p(false);
                v secondary = snapshot.secondaryColor;
                $composer.b0(1124476507);
                long secondaryValue = secondary.a;
                $composer.p(false);
                // Only the title, onClick, the icon resource and the two colours carry data. The
                // remaining slots get null, false or 0L.
                ValueUtils.renderTitledBanner(null, title, null, null, null, this.onClick, avatarUrl, false, primaryValue, secondaryValue, 0L, null, null, $composer, 0, 0, 7325);
            }
            return Unit.INSTANCE;
        default:
            g0_2 $composer2 = (g0_2)param1;
            int $force2 = ((Number)param2).intValue();
            if (($force2 & 3) == 2 && $composer2.E()) {
                $composer2.V();
            } else {
                AttachmentState it = state;
                // Any other state type, or a HeaderState whose isVisible is false, draws nothing
                // on this pass.
                if (it instanceof HeaderState) {
                    if (((HeaderState)it).isVisible) {
                        $composer2.b0(159743073);
                        // The theme colours are looked up twice from the same local, once for the
                        // container colour and once for the content colour, each inside its own b0
                        // and p(false) pair.
                        k2_2 colorsLocal = ThemeDefaults.colorsLocal;
                        LocalConfig colors = (LocalConfig)$composer2.j(colorsLocal);
                        $composer2.p(false);
                        long containerColor = colors.primary;
                        $composer2.b0(159743073);
                        LocalConfig colors2 = (LocalConfig)$composer2.j(colorsLocal);
                        $composer2.p(false);
                        long contentColor = colors2.onPrimary;
                        a2.q modifier = j0.c_2.D(a2.n_2.a, 0.0F, 0.0F, 0.0F, 16, 7);
                        s0.f_2 shape = s0.g_2.a;
                        u1.c_2 lambda2 = ComposableSingletons.lambda2;
                        // onClick, the modifier and the shape are passed together with the two
                        // theme colours, null, and lambda2 as the button content.
                        p7_2.h(onClick, modifier, shape, containerColor, contentColor, null, lambda2, $composer2, 12582960, 96);
                    }
                }
            }

        return Unit.INSTANCE;
        }
    }
}
