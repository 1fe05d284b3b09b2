/*
 * Composable helpers for a badged button. styledButton works out its colors from the theme when
 * defaults apply, then lays out a badged box whose badge and body are ComposeLambda instances,
 * while textLabel draws the badge text. Each helper opens a restart group and, when closing it,
 * registers a SurfaceLambda or LabelLambda that calls it again with the same arguments. spacing is
 * shared with ComposeLambda for padding, offsets and the enter animation.
 */
package app.ui.style;

import app.coroutine2.BackgroundModifiers;

import app.intercom.theme.ThemeMode;

import app.layout.Modifier2;

import survey.ui2.TextLabel;

import app.paywall2.ComposeFailure;

import app.sntp.Color2;

import app.ui4.Badges;

import k1.Composer;
import app.runtime.ScopeUpdate;

import u1.ComposableLambdaFactory;

import app.theme.ThemeColors;
import app.intercom.theme.ThemeDefaults;

import app.functions.Function0;

public abstract class ButtonStyles {
    public static final float spacing;

    static {
        spacing = 12;
    }

    public static final void styledButton(final Modifier2 modifier, long backgroundColor, long contentColor, String label, long badgeColor, long badgeTextColor, final Function0 onClick, Composer composer, final int changed) {
        long resolvedBackground;
        long themedContent;
        long resolvedContent;
        Function0 clickAction = onClick;
        // Forces a null check on onClick before any group is opened.
        clickAction.getClass();
        composer.startRestartGroup(1700007899);
        // dirty merges the caller's flags with a changed or unchanged bit for each argument; the
        // two color arguments get a fixed value instead of a check.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 144 | (composer.changed(label) ? 2048 : 1024) | (composer.changedLong(badgeColor) ? 16384 : 8192) | (composer.changedLong(badgeTextColor) ? 131072 : 65536) | (composer.changedInstance(clickAction) ? 1048576 : 524288);
        if ((599187 & dirty) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults are recomputed when the caller did not mark them as provided or they became
            // invalid; in that case the passed backgroundColor and contentColor are discarded and
            // the background becomes the theme's primary color.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceGroup(159743073);
                ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.colorsLocal);
                composer.end(false);
                long primaryColor = colors.primary.color;
                composer.startReplaceGroup(179733836);
                // Content color by theme mode: ordinal 0 gives Color2.defaultColor in dark theme
                // and the theme contentColor otherwise, ordinal 1 always gives the theme
                // contentColor, ordinal 2 gives Color2.defaultColor, and any other ordinal throws.
                int ordinal = ((ThemeMode) ThemeDefaults.materialColors.getValue()).ordinal();
                if (ordinal == 0) {
                    composer.startReplaceGroup(223601735);
                    if (BackgroundModifiers.isDarkTheme(composer)) {
                        themedContent = Color2.defaultColor;
                    } else {
                        composer.startReplaceGroup(159743073);
                        themedContent = ((ThemeColors) composer.consume(ThemeDefaults.colorsLocal)).contentColor;
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(-131335846);
                    composer.startReplaceGroup(159743073);
                    themedContent = ((ThemeColors) composer.consume(ThemeDefaults.colorsLocal)).contentColor;
                    composer.end(false);
                    composer.end(false);
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(-131337460);
                    composer.end(false);
                    themedContent = Color2.defaultColor;
                } else {
                    throw ComposeFailure.noBranchMatched(-131339145, composer, false);
                }
                composer.end(false);
                resolvedBackground = primaryColor;
                resolvedContent = themedContent;
            } else {
                composer.skipToGroupEnd();
                resolvedBackground = backgroundColor;
                resolvedContent = contentColor;
            }
            composer.endDefaults();
            // The badge slot is ComposeLambda kind 2 with the label and both badge colors, and the
            // body slot is kind 1 with onClick and the resolved colors.
            Badges.badgedBox(ComposableLambdaFactory.composableLambda(-1557616541, new ComposeLambda(label, badgeColor, badgeTextColor, 2), composer), modifier, ComposableLambdaFactory.composableLambda(1814183329, new ComposeLambda(clickAction, resolvedBackground, resolvedContent, 1), composer), composer, (112 & (dirty << 3)) | 390);
            // Writing the resolved colors back into the parameters makes the restart lambda below
            // replay the same colors.
            long background = resolvedBackground;
            contentColor = resolvedContent;
            backgroundColor = background;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // scope is null when nothing can trigger a restart; otherwise the stored lambda
            // replays this call with the original changed value.
            scope.updateBlock = new SurfaceLambda(modifier, backgroundColor, contentColor, label, badgeColor, badgeTextColor, clickAction, changed);
        }
    }

    public static final void textLabel(Modifier2 modifier, String text, long badgeColor, long textColor, Composer composer, int changed) {
        composer.startRestartGroup(885989429);
        int dirty = changed | (composer.changed(text) ? 32 : 16) | (composer.changedLong(badgeColor) ? 256 : 128) | (composer.changedLong(textColor) ? 2048 : 1024);
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // There are no defaults to compute, so this block only skips its group while the
            // caller's defaults are still valid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The badge gets badgeColor as its container color and 0L as its second color, and
            // TextLabel draws the text in textColor.
            Badges.badge(modifier, badgeColor, 0L, ComposableLambdaFactory.composableLambda(-480925784, new TextLabel(textColor, text), composer), composer, 3078 | (dirty >> 3) & 112, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelLambda(modifier, text, badgeColor, textColor, changed);
        }
    }
}
