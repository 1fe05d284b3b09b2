/*
 * Acts as a zero-argument function whose integer kind, fixed at construction, picks which default
 * value invoke returns. Some branches build a new object on every call, such as a main-looper
 * Handler, a random UUID, Dp sizes or a ripple or color holder, while others hand back shared
 * singletons. Several branches first copy a static field into an unused local and then return a
 * constant. Any kind outside 0 to 28 ends at the fallback tokens singleton.
 */
package app.audio;

import android.os.Handler;
import android.os.Looper;

import common.Counter;

import defaults.ColorDefaults;
import defaults.ShapeDefaults;

import kotlin.jvm.functions.Function0;

import input.InputValue;

import java.util.UUID;

import app.messaging3.AppServices;

import app.config2.ColorSettings;

import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import state.CompositionSlot;

import style.Brush;

import app.ui4.ComposeLocalConfiguration;
import theme.CompositionDefaults;
import theme.FloatBounds;
import app.ui4.RippleConfig;
import app.ui4.ScreenHost;
import app.ui4.ThemeColors;
import app.ui4.ThemeDefaults;
import theme.ThemeFlags;
import theme.ThemeFlagsHolder;
import theme.ThemeKeys;
import theme.ThemeMaterial;
import theme.ThemeShapes;
import theme.ThemeSizes;
import theme.ThemeSlot;

import tokens.Constants;
import tokens.FallbackTokens;
import tokens.PrefsHolder;
import tokens.TokenKeys;
import tokens.Tokens;

import ui.ComposeTheme;

import unit.Dp;

/** Supplies a default value chosen by the kind passed to the constructor. */
public final class ProviderFactory implements Function0 {

    /**
     * Read on every invoke and final, so one instance always answers from the same branch.
     */
    public final int kind;

    /**
     * No range check happens here; an unknown kind, negative included, only shows up at invoke
     * time, where it falls through to the fallback tokens.
     */
    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The branch is re-evaluated on each call, so branches using new or randomUUID give a
        // distinct object per call, while singleton branches give the same reference every time.
        switch (this.kind) {
            case 0:
                // The Handler is tied to the main thread's looper whichever thread calls invoke,
                // so anything posted to it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 1:
                return new Counter(5);
            case 2: {
                // Reading the field first makes sure its holder is initialized.
                float size = ThemeSizes.defaultSize;
                return ScreenHost.INSTANCE;
            }
            case 3: {
                // Same unused field read as the previous case, here of ThemeKeys.slot, before the
                // ThemeMaterial singleton is returned.
                CompositionSlot slot = ThemeKeys.slot;
                return ThemeMaterial.INSTANCE;
            }
            case 4: {
                // Reads the same ThemeKeys.slot field as case 3 but returns the ThemeShapes
                // singleton instead.
                CompositionSlot slot = ThemeKeys.slot;
                return ThemeShapes.INSTANCE;
            }
            case 5:
                // The first argument is the most negative finite float; the other two are zero.
                return new FloatBounds(-Float.MAX_VALUE, 0.0f, 0.0f);
            case 6:
                // Every leading long argument is zero; only the last two arguments, -1 and 65535,
                // differ.
                return ComposeLocalConfiguration.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 7: {
                // Follows the same unused-read pattern on the configuration's local field before
                // returning TRUE.
                CompositionLocal local = ComposeLocalConfiguration.local;
                return Boolean.TRUE;
            }
            case 8:
                // A new InputValue is built on every call before it is passed to
                // ComposerKt.stateOf.
                return ComposerKt.stateOf(new InputValue(null, 0L, 7));
            case 9:
                return ComposerKt.stateOf(false);
            case 10:
                // Autoboxed to a Float because invoke returns Object; case 11 does the same with
                // 1.0f.
                return 0.0f;
            case 11:
                return 1.0f;
            case 12: {
                ComposeTheme local = ThemeFlags.local;
                return Boolean.TRUE;
            }
            case 13:
                // A new Dp of 48 on each call; case 19 does the same with 0.
                return new Dp(48);
            case 14: {
                CompositionLocal local = ThemeFlagsHolder.local;
                return Boolean.FALSE;
            }
            case 15:
                return ThemeSlot.INSTANCE;
            case 16:
                // A fresh random UUID per call, so repeated invocations give different identifiers
                // in practice.
                return UUID.randomUUID();
            case 17:
                return new RippleConfig();
            case 18:
                return new ThemeColors();
            case 19:
                return new Dp(0);
            case 20:
                return ShapeDefaults.INSTANCE;
            case 21: {
                float size = ThemeDefaults.size;
                return Boolean.TRUE;
            }
            case 22: {
                // Copying the fifteen fields into locals once lets the same references fill both
                // halves of the thirty-argument constructor call.
                Brush displayLarge = ColorDefaults.displayLarge;
                Brush displayMedium = ColorDefaults.displayMedium;
                Brush displaySmall = ColorDefaults.displaySmall;
                Brush headlineLarge = ColorDefaults.headlineLarge;
                Brush headlineMedium = ColorDefaults.headlineMedium;
                Brush headlineSmall = ColorDefaults.headlineSmall;
                Brush titleLarge = ColorDefaults.titleLarge;
                Brush titleMedium = ColorDefaults.titleMedium;
                Brush titleSmall = ColorDefaults.titleSmall;
                Brush bodyLarge = ColorDefaults.bodyLarge;
                Brush bodyMedium = ColorDefaults.bodyMedium;
                Brush bodySmall = ColorDefaults.bodySmall;
                Brush labelLarge = ColorDefaults.labelLarge;
                Brush labelMedium = ColorDefaults.labelMedium;
                Brush labelSmall = ColorDefaults.labelSmall;
                // The same styles are passed twice: once as the regular set and once as the second set.
                return new CompositionDefaults(
                        displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall,
                        titleLarge, titleMedium, titleSmall,
                        bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall,
                        displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall,
                        titleLarge, titleMedium, titleSmall,
                        bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall
                );
            }
            case 23:
                // The value from colorSettings.get() is cast to ColorSettings, so a stored value
                // of any other type fails here with ClassCastException.
                return (ColorSettings) AppServices.instance().colorSettings.get();
            case 24:
                // This branch and the previous one call AppServices.instance() on every invoke, so
                // they see whatever that instance holds at call time.
                return AppServices.instance().defaults;
            case 25:
                return Constants.INSTANCE;
            case 26:
                return Tokens.INSTANCE;
            case 27:
                return PrefsHolder.INSTANCE;
            case 28:
                return TokenKeys.INSTANCE;
        }
        // Reached for any kind without a case label, including negative values.
        return FallbackTokens.INSTANCE;
    }
}
