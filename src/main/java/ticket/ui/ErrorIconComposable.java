/*
 * Draws a 16-sized error icon tinted with the theme's error color, labelled "Error Icon". One
 * shared instance is exposed for use as composable content.
 */
package ticket.ui;

import ai.ixtalia.android.R;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import layout.ItemScope;
import layout.SizeModifier;

import app.ui4.IconBox;

import androidx.compose.ui.graphics.painter.Painter;

import runtime.Composer;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;

import app.util5.IconResolverKt;

public final class ErrorIconComposable implements Function3 {
    public static final ErrorIconComposable instance = new ErrorIconComposable();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Skips only when the 16 bit is set, the 1 bit is clear and the composer allows skipping.
        // For example, flags of 16 can skip, while 17 or 0 always compose.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 iconModifier = SizeModifier.size(ModifierCompanion.Default, 16);
            Object painter = IconResolverKt.loadPainterResource(R.drawable.intercom_ic_error, 0, (app.runtime.UiComposer) composer);
            composer.startReplaceGroup(159743073);
            // The theme config is read inside its own replace group, which is closed before the
            // icon call.
            LocalConfig config = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.end(false);
            IconBox.icon(painter, "Error Icon", iconModifier, config.errorColor, composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
