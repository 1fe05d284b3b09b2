/*
 * Supplies the Compose content for the survey activity as a two-argument composable function whose
 * variant is picked by a type code. Any code other than 0 wraps a code-0 instance in themed
 * content built from the app's color settings. Code 0 collects the view model's state and sets the
 * status bar appearance from the survey background. It then remembers four callbacks, each keyed
 * on the view model or the activity, and passes them with the state to the survey scaffold.
 */
package survey.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.Unit;

import kotlin.reflect.KFunction;

import app.common.SdkUtils;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.messaging3.AppServices;

import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import u1.ComposableLambdaFactory;

import plugin.VolumeControlFunction;

import runtime.Composer;
import k1.ComposerCompanion;
import k1.c_2;
import runtime.ObservableValue;
import runtime.EffectHelpers;

import survey.ui2.SurveyComposables2;

import app.config2.ColorSettings;
import app.util5.PreferencesFileResolver;

import app.survey2.ScreenStateHolder;
import app.survey2.SummaryRenderer;
import app.survey2.SurveyViewModel;

import b5.Api30InsetsController;
import b5.Api35InsetsController;
import b5.LegacyInsetsController;

import app.purchases.WidgetSelector;

public final class SurveyScreenContent implements Function2 {
  public final int type;

  public final IntercomSurveyActivity activity;

  public SurveyScreenContent(final IntercomSurveyActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public Object invoke(final Object first, final Object second) {
    final int type = this.type;
    Unit unit = Unit.INSTANCE;
    final IntercomSurveyActivity activity = this.activity;
    switch (type) {
      case 0:
        {
          final Composer composer = (Composer) first;
          // When the low two bits of the change flags equal 2 and the composer allows skipping, no
          // input changed, so the previous output is kept.
          if ((((Number) second).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          }
          else {
            final int activityConstant = IntercomSurveyActivity.E;
            // Subscribes to the view model's state flow so this content recomposes with each new
            // state.
            final ObservableValue screenState = EffectHelpers.collectAsState(activity.A().getState(), composer, 0);
            final SummaryRenderer style = ((ScreenStateHolder) screenState.getValue()).getHeader();
            final Window window = activity.getWindow();
            final View decorView = activity.getWindow().getDecorView();
            final WidgetSelector decorViewWrapper = new WidgetSelector(decorView);
            // The insets controller class is picked by API level: one for 35 and up, one for 30
            // and up, and the legacy one below 30.
            final int sdkInt = Build.VERSION.SDK_INT;
            // Light status bar icons unless the survey background is dark
            (sdkInt >= 35 ? new Api35InsetsController(window, decorViewWrapper) : sdkInt >= 30 ? new Api30InsetsController(window, decorViewWrapper) : new LegacyInsetsController(window, decorViewWrapper))
                            .setAppearanceLight(!SdkUtils.isDarkColor(style.background));
            final ScreenStateHolder currentState = (ScreenStateHolder) screenState.getValue();
            final SurveyViewModel viewModel = activity.A();
            // Each replace group remembers one callback. The callback is rebuilt only when its key
            // object changed or nothing was stored yet, so recompositions reuse the same instance.
            composer.startReplaceGroup(1710823161);
            final boolean viewModelChanged = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            final c_2 empty = ComposerCompanion.EMPTY;
            if (viewModelChanged || remembered == empty) {
              // A bound reference to the view model's continueClicked, named by its JVM signature.
              final VolumeControlFunction continueClicked = new VolumeControlFunction(1, viewModel, SurveyViewModel.class, "continueClicked",
                              "continueClicked(Lkotlinx/coroutines/CoroutineScope;)V", 0, 12);
              composer.updateRememberedValue(continueClicked);
              remembered = continueClicked;
            }
            final KFunction continueFunction = (KFunction) remembered;
            composer.endGroup(false);
            final Function1 function1 = (Function1) continueFunction;
            composer.startReplaceGroup(1710825095);
            final boolean activityChanged = composer.changed(activity);
            Object rememberedAction = composer.rememberedValue();
            if (activityChanged || rememberedAction == empty) {
              // An action built from the activity, recreated when the activity changes.
              rememberedAction = new SurveyViewModelLazy(activity, 1);
              composer.updateRememberedValue(rememberedAction);
            }
            final Function0 action = (Function0) rememberedAction;
            composer.endGroup(false);
            composer.startReplaceGroup(1710836350);
            final boolean activityChanged2 = composer.changed(activity);
            Object rememberedHandler = composer.rememberedValue();
            if (activityChanged2 || rememberedHandler == empty) {
              // Code 0 of SurveyActionHandler recomputes the progress bar.
              rememberedHandler = new SurveyActionHandler(activity, 0);
              composer.updateRememberedValue(rememberedHandler);
            }
            final Function1 function2 = (Function1) rememberedHandler;
            composer.endGroup(false);
            composer.startReplaceGroup(1710829955);
            final boolean activityChanged3 = composer.changed(activity);
            Object rememberedCtaHandler = composer.rememberedValue();
            if (activityChanged3 || rememberedCtaHandler == empty) {
              // Code 1 handles secondary CTA links by dismissing the survey and opening the URI.
              rememberedCtaHandler = new SurveyActionHandler(activity, 1);
              composer.updateRememberedValue(rememberedCtaHandler);
            }
            final Function1 function3 = (Function1) rememberedCtaHandler;
            composer.endGroup(false);
            // The scaffold receives, in this order, the state, the continue reference, the
            // activity action and both handlers.
            SurveyComposables2.renderScaffold(currentState, function1, action, function2, function3, (k1.g0_2) composer, 0);
          }
          return unit;
        }
      default:
        {
          final Composer composer = (Composer) first;
          // Same skip test as code 0.
          if ((((Number) second).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          }
          else {
            // Color settings come from the shared AppServices instance and theme a composable
            // lambda that renders code 0 for this activity.
            final Object appConfig = AppServices.getInstance().colorSettings.get();
            PreferencesFileResolver.ThemedContent((ColorSettings) appConfig, ComposableLambdaFactory.create(-2107771943, new SurveyScreenContent(activity, 0), composer), composer, 48);
          }
          return unit;
        }
    }
  }
}
