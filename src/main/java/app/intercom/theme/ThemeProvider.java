/*
 * Supplies the theme to a composable subtree. ProvideTheme settles the colour set, typography and
 * shapes, provides three composition locals, and runs the content with the settled values. When no
 * colours are passed, it picks a stock set from an edit-mode check or from ThemeState.currentMode.
 * The shapes local is created here, while the typography and colour locals come from
 * TypographyLocals and ThemeDefaults. The method ends by handing a RestartLambda built from its
 * arguments to the composer's updater.
 */
package app.intercom.theme;

import app.intercom.ui.RestartLambda;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.answer.ContentLambda;

import app.ui4.a8_2;
import app.ui4.k1_2;

import app.sntp.v;

import k1.g0_2;
import k1.k2_2;
import k1.o1_2;
import k1.t_2;

import p10.Serializer;

import app.errors.ErrorReporter;

public abstract class ThemeProvider {

    /**
     * Built from Serializer(18). ProvideTheme reads it when shapes fall back to defaults, then
     * passes the shapes to the content lambda without providing this local.
     */
    public static final k2_2<app.ui4.a8_2> shapesLocal;

    static {
        final Serializer themeColors1 = new Serializer(18);
        shapesLocal = new k2_2(themeColors1);
    }

    /**
     * colors may be null. Bit 0 of changed1 marks colors as defaulted, which also forces it to
     * null before the fallback choice.
     */
    public static final void ProvideTheme(LocalConfig colors, Typography typography, a8_2 shapes, u1.c_2 content, g0_2 composer, int changed, int changed1) {
        composer.d0(163228735);
        final int defaultColors = changed1 & 1;
        int dirty;
        if (defaultColors != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller left the colors bits (mask 6) clear, composer.f(colors) decides
            // whether 4 or 2 goes into them.
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Typography and shapes get the fixed marks 0x10 and 0x80 whenever the caller's bits for
        // them are clear, without a composer check.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        final Typography typographyCaptured;
        final a8_2 themeColorsCaptured;
        // Mask 0x493 keeps bits 0x400, 0x80, 0x10, 0x2 and 0x1, and the target is 0x492. Example:
        // with changed 0 and changed1 0, composer.f false and composer.h false give 2, 0x10, 0x80
        // and 0x400, which sum to 0x492, so this branch runs if composer.E() also holds. With
        // composer.h true, 0x800 is set instead of 0x400, so the test fails.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(content) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.E()) {
            composer.V();
            typographyCaptured = typography;
            themeColorsCaptured = shapes;
        } else {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                // A defaulted colors argument is cleared here so that the fallback choice below
                // applies.
                if (defaultColors != 0) {
                    colors = null;
                }
                composer.b0(-989585502);
                typography = (Typography) composer.j(TypographyLocals.typographyLocal);
                composer.p(false);
                composer.b0(-474718694);
                shapes = (a8_2) composer.j(ThemeProvider.shapesLocal);
                composer.p(false);
            }
            typographyCaptured = typography;
            themeColorsCaptured = shapes;
            composer.q();
            composer.b0(-541037209);
            final LocalConfig configCaptured;
            if (colors == null) {
                composer.b0(-320047698);
                // In edit mode the dark set is used whenever d0.o_2.o(composer) holds, and the
                // configured mode is ignored.
                final boolean isPreview = d0.o_2.o(composer) && ((View) composer.j(AndroidCompositionLocals_androidKt.f)).isInEditMode();
                composer.p(false);
                if (isPreview) {
                    configCaptured = ThemeDefaults.darkColors();
                } else {
                    // No explicit colors: pick them from the configured theme mode
                    final ThemeMode mode = ThemeState.currentMode();
                    if (mode == ThemeMode.DARK) {
                        configCaptured = ThemeDefaults.darkColors();
                    } else if (mode == ThemeMode.LIGHT) {
                        configCaptured = ThemeDefaults.lightColors();
                    } else {
                        // Any other value, including a null mode coming from ThemeState, is
                        // reported. The method then returns before providing values or setting the
                        // updater's callback.
                        if (mode != ThemeMode.SYSTEM) {
                            ErrorReporter.reportUnknownMode();
                            return;
                        }
                        // For SYSTEM, the same d0.o_2.o check picks dark when it is true and light
                        // otherwise.
                        if (d0.o_2.o(composer)) {
                            configCaptured = ThemeDefaults.darkColors();
                        } else {
                            configCaptured = ThemeDefaults.lightColors();
                        }
                    }
                }
            } else {
                configCaptured = colors;
            }
            composer.p(false);
            // Three values are provided together: the chosen colours, the typography, and the text
            // default colour for the content-colour local k1_2.a.
            final androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[3];
            providedValues[0] = ThemeDefaults.colorsLocal.a(configCaptured);
            providedValues[1] = TypographyLocals.typographyLocal.a(typographyCaptured);
            final t_2 contentColorLocal = k1_2.a;
            final long contentColor = configCaptured.textColors.defaultColor;
            providedValues[2] = contentColorLocal.a(new v(contentColor));
            k1.p_2.b(providedValues, u1.d_2.d(1689661311, new ContentLambda(configCaptured, typographyCaptured, themeColorsCaptured, content, 4), composer), composer, 56);
        }
        final o1_2 updater = composer.t();
        if (updater != null) {
            // The callback captures colors as it stands after any clearing, the settled typography
            // and shapes, and both original change masks.
            updater.d = new RestartLambda(colors, typographyCaptured, themeColorsCaptured, content, changed, changed1, 5);
        }
    }
}
