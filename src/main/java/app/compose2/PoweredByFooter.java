/*
 * Draws a footer that shows an icon and a line of text, taking colors from the theme when the
 * caller asks for defaults. PoweredByFooterContent folds the composer's comparison results into a
 * flags word, resolves the two colors and picks the drawable for the icon type. It then passes a
 * PoweredByIconScope as the content of p7_2.d, with poweredByColors as its first argument.
 * Afterwards it registers a PoweredByContent holding its arguments on composer.t(), so the call
 * can be repeated. poweredByTextStyle supplies the text style the icon scope uses.
 */
package app.compose2;

import ai.ixtalia.android.R;

import app.common.SdkUtils;

import app.errors.ErrorReporter;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeProvider;
import app.intercom.theme.Typography;
import app.intercom.theme.TypographyLocals;

import app.ui4.a8_2;
import g1.o5_2;
import g1.p7_2;
import g1.w5_2;

import io.intercom.android.sdk.models.PoweredBy;

import k1.g0_2;
import k1.o1_2;

public abstract class PoweredByFooter {
    /**
     * Sizes read by PoweredByIconScope. iconSize reuses largeSpacing, so both are 16, while
     * smallSpacing is 6.
     */
    public static final float iconSize;
    public static final float largeSpacing;
    public static final float smallSpacing;

    static {
        smallSpacing = 6;
        largeSpacing = 16;
        iconSize = largeSpacing;
    }

    public static final void PoweredByFooterContent(String text, PoweredBy.PoweredByIconType iconType, kotlin.jvm.functions.Function0 poweredByColors, a2.q modifier,
                                                    long textColor, long iconColor,
                                                    g0_2 composer, int changed, int defaultsMask) {
        composer.d0(546776392);
        // Each argument adds one of two bits, depending on composer.f or composer.h: text adds 4
        // or 2, iconType 32 or 16, poweredByColors 256 or 128, and modifier 2048 or 1024. Example:
        // if all four calls return true and changed is 0, flags starts at 4|32|256|2048 = 2340.
        int flags = changed
                | (composer.f(text) ? 4 : 2)
                | (composer.f(iconType) ? 32 : 16)
                | (composer.h(poweredByColors) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);

        // The textColor bits are added only when changed has neither bit of 24576 set. A default
        // request (bit 16 of defaultsMask) or composer.e(textColor) returning false adds 8192;
        // otherwise 16384 is added.
        if ((changed & 24576) == 0) {
            flags |= ((defaultsMask & 16) != 0 || !composer.e(textColor)) ? 8192 : 16384;
        }

        // The iconColor bits are added on every call. The value is 131072 when no default is
        // requested and composer.e(iconColor) is true, and 65536 otherwise.
        if ((defaultsMask & 32) == 0 && composer.e(iconColor)) {
            flags |= 131072;
        } else {
            flags |= 65536;
        }

        // Drawing is skipped in favour of composer.V() only when the masked flags equal 74898 and
        // composer.E() is true. The PoweredByContent below is still registered in that case.
        if ((flags & 74899) == 74898 && composer.E()) {
            composer.V();
        } else {
            composer.X();
            // When bit 0 of changed is set and composer.B() is false, no default is recomputed.
            // Only the default-related bits are cleared from flags, and the passed colors are
            // kept.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaultsMask & 16) != 0) {
                    flags &= -57345;
                }
                if ((defaultsMask & 32) != 0) {
                    flags &= -458753;
                }
            } else {
                // textColor is resolved first because the icon default below depends on it.
                if (((defaultsMask & 16) != 0)) {
                    composer.b0(159743073);
                    LocalConfig config =
                            (LocalConfig) composer.j(ThemeDefaults.colorsLocal);
                    composer.p(false);
                    textColor = config.textColors.defaultColor;
                    flags &= -57345;
                }
                if (((defaultsMask & 32) != 0)) {
                    // If textColor equals h2.v.i, the icon takes the theme's default icon color.
                    // Otherwise SdkUtils.pickContentColor derives the icon color from textColor.
                    if (h2.v.c(textColor, h2.v.i)) {
                        composer.b0(159743073);
                        iconColor =
                                ((LocalConfig) composer.j(ThemeDefaults.colorsLocal)).iconColors.defaultColor;
                        composer.p(false);
                    } else {
                        iconColor = SdkUtils.pickContentColor(textColor);
                    }
                    flags &= -458753;
                }
            }

            composer.q();
            int iconResId;
            // Switching on a null iconType throws NullPointerException. An unlisted type is
            // reported and the method returns at once, which also skips the registration at the
            // end.
            switch (iconType) {
                case INTERCOM:
                    iconResId = R.drawable.intercom_logo;
                    break;
                case FIN:
                    iconResId = R.drawable.intercom_fin_ai_agent;
                    break;
                default:
                    ErrorReporter.reportUnknownType();
                    return;
            }

            PoweredByIconScope content =
                    new PoweredByIconScope(iconColor, text, iconResId);
            x2.n_2 defaultLayout = o5_2.a;
            a2.q finalModifier =
                    modifier.h(w5_2.b);
            p7_2.Colors colors =
                    p7_2.v(textColor, 0L, composer, (flags >> 12) & 14, 14);
            composer.b0(-474718694);
            a8_2 shapes =
                    (a8_2) composer.j(ThemeProvider.shapesLocal);
            composer.p(false);
            // (flags >> 6) & 14 picks out the poweredByColors bits: 256 >> 6 is 4 and 128 >> 6 is
            // 2. The value 0x6000000 is ORed on top of the result.
            p7_2.d(
                    poweredByColors,
                    finalModifier,
                    false,
                    shapes.b,
                    colors,
                    null,
                    null,
                    null,
                    u1.d_2.d(803643315, content, composer),
                    composer,
                    (flags >> 6 & 14) | 0x6000000,
                    228
            );
        }

        // The replay keeps the original changed and defaultsMask but takes textColor and iconColor
        // as they stand here. After default resolution, those are the resolved colors.
        o1_2 update = composer.t();
        if (update != null) {
            update.d = new PoweredByContent(
                    text,
                    iconType,
                    poweredByColors,
                    modifier,
                    textColor,
                    iconColor,
                    changed,
                    defaultsMask
            );
        }
    }

    /**
     * Reads the typography from TypographyLocals.typographyLocal and returns its type05 style.
     * Each composer.b0 call is closed by a composer.p(false), inner before outer.
     */
    public static final k3.q0_2 poweredByTextStyle(g0_2 composer) {
        composer.b0(634566382);
        composer.b0(-989585502);
        Typography typography =
                (Typography) composer.j(TypographyLocals.typographyLocal);
        composer.p(false);
        k3.q0_2 style = typography.type05;
        composer.p(false);
        return style;
    }
}
