/*
 * Composes the help center screen body. It reads the context and the theme's background color,
 * then makes one sheet controller and gives it to both the top bar lambda and the sections content
 * lambda, so the bar and the content share the same sheet state. Both lambdas are wrapped by
 * ComposableLambdas.remember under fixed keys. They are passed to x7_2.a together with a modifier
 * that has the background fill and the system-bar insets.
 */
package help.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.util5.AbstractValueDecoder;

import app.coroutine2.BackgroundModifiers;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sntp.ColorFactory;
import androidx.compose.ui.graphics.Shape;

import app.helpcenter.HelpCenterViewModel;

import helpnav.SectionsNavContent;

import java.util.List;
import java.util.WeakHashMap;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import app.layout.ModifierCompanion;
import androidx.compose.ui.Modifier;

import g1.x7_2;

import navigation.SheetController;
import sheet.SheetItem;

import runtime.UiComposer;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;

public final class HelpCenterScreenLambda implements Function2 {
    public final int icon;
    public final HelpCenterViewModel viewModel;

    public final Function0 onNavigate;

    public final List sections;

    public HelpCenterScreenLambda(
            Function0 $onNavigate,
            int icon,
            HelpCenterViewModel $viewModel,
            List $sections) {
        this.onNavigate = $onNavigate;

        this.icon = icon;
        this.viewModel = $viewModel;

        this.sections = $sections;
    }

    @Override
    public final Object invoke(Object args, Object obj2) {
        UiComposer composer = (UiComposer) args;
        int i111 = ((Number) obj2).intValue();
        // The changed flags arrive in the second argument. When their low two bits equal 2 (for
        // example 2 or 6) and the composer reports skipping, the whole group is skipped and
        // nothing is rebuilt. Values such as 0 or 1 always compose.
        if ((i111 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The controller starts from an empty SheetItem array, so no sheet is open on first
            // composition.
            final SheetController sheet2 = AbstractValueDecoder.rememberWithContext(new SheetItem[0]);
            final Context ctxx = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The single read of the theme colors sits inside its own replace group, opened and
            // closed around that one consume.
            composer.startReplaceGroup(159743073);
            LocalConfig config = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.endGroup(false);
            long backgroundColor = config.background;
            Shape shape = ColorFactory.Shape;
            // The fill uses the theme's background color with ColorFactory.Shape. The system-bars
            // insets are then applied on top of this modifier in the call below.
            Modifier modifier = BackgroundModifiers.background(ModifierCompanion.Instance, backgroundColor, shape);
            WeakHashMap viewMap = j0.s2_2.w;
            x7_2.a(
                    j0.c_2.J(modifier, WindowInsetsKt.getSystemBars(WindowInsets.Companion)),
                    ComposableLambdas.remember(375288220,
                            new HelpTopBarLambda(sheet2, this.onNavigate, ctxx, this.icon, this.viewModel), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.remember(2077063271,
                            new SectionsNavContent(this.sections, this.viewModel, sheet2, 5), composer),
                    (k1.g0_2) composer,
                    805306416,
                    508);
        }

        return Unit.INSTANCE;
    }
}
