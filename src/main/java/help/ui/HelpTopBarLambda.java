/*
 * Composes the help center top bar. It remembers a navigation click action built from the sheet
 * controller and the back callback, and a finish action built from the context. It then picks the
 * icon and the title and passes all four to ShowGetHelpButton. Each action is rebuilt only when
 * its inputs change, so recompositions with the same inputs reuse the same function objects.
 */
package help.ui;

import ai.ixtalia.android.R;

import android.content.Context;

import callbacks.ContextFunction;

import app.util5.AbstractEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.helpcenter.HelpCenterViewModel;

import io.intercom.android.sdk.models.Space;

import kotlin.Unit;

import navigation.SheetController;

import app.runtime.ComposeCompositionLocal;
import k1.ComposerCompanion;
import runtime.UiComposer;

import app.intercom.ui2.TaskAction;

import text.ResourceText;
import text.TextLabel;

public final class HelpTopBarLambda implements Function2 {
    public final Context context;

    public final Function0 onBack;

    public final SheetController navController;
    public final int icon;
    public final HelpCenterViewModel viewModel;

    public HelpTopBarLambda(
            SheetController $navController,
            Function0 $onBack,
            Context $context,
            int $icon,
            HelpCenterViewModel $viewModel) {
        this.navController = $navController;
        this.onBack = $onBack;
        this.context = $context;

        this.icon = $icon;
        this.viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object noName_0, Object arg2) {
        UiComposer composer = (UiComposer) noName_0;
        int i111 = ((Number) arg2).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, the group ends
        // without rebuilding the bar.
        if ((i111 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-969970035);
            SheetController navController = this.navController;
            boolean navChanged = composer.changedInstance(navController);
            Function0 onBack = this.onBack;
            boolean invalid = navChanged | composer.changed(onBack);
            Object rememberedValue = composer.rememberedValue();
            ComposeCompositionLocal empty = ComposerCompanion.Empty;
            // The action is rebuilt when the controller instance or the back callback changed, or
            // on first composition, when the slot still holds ComposerCompanion.Empty.
            if (invalid || rememberedValue == empty) {
                rememberedValue = new TaskAction(18, navController, onBack);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 hamburgerButtonClick = (Function0) rememberedValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-969960597);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            // Only a different context instance, or an empty slot, replaces the remembered
            // ContextFunction.
            if (contextChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ContextFunction(context, 10);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function0 finishActivity = (Function0) rememberedValue2;
            composer.endGroup(false);

            // While a sheet is current, the back drawable replaces the given icon. With no current
            // sheet, the icon passed to the constructor is shown.
            final int icon = navController.currentSheet() == null ? this.icon : R.drawable.intercom_ic_back;
            String appName = this.viewModel.getSpaces().spaceTitle(Space.Type.HELP);

            AbstractEventHandler.ShowGetHelpButton(
                    hamburgerButtonClick,
                    finishActivity,
                    icon,
                    appName != null ? new TextLabel(appName) : new ResourceText(R.string.intercom_get_help));
        }
        return Unit.INSTANCE;
    }
}
