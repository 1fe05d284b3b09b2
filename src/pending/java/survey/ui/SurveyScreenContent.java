package survey.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.result2.Unit;

import callables.CallableFunction;

import colors.ColorUtils;

import config.AppConfig;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.messaging3.AppServices;

import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import u1.ComposableLambdaFactory;

import references.MethodRef;

import runtime.Composer;
import k1.ComposerCompanion;
import runtime.EmptySentinel;
import runtime.ObservableValue;
import runtime.StateCollection;

import survey.ui2.SurveyComposables2;

import surveycomponents.ThemeProvider;

import surveymodel.SurveyScreenState;
import surveymodel.SurveyStyle;
import app.survey2.SurveyViewModel;

import viewcompat.Api30InsetsController;
import viewcompat.Api35InsetsController;
import viewcompat.LegacyInsetsController;

import viewsupport.DecorViewWrapper;

/**
 * Type 0 draws the survey screen. Any other type wraps a type 0 instance in the theme provider.
 */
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
          // A low two-bit value of 2 with a skipping composer means the inputs are unchanged, so
          // the whole body is skipped.
          if ((((Number) second).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          }
          else {
            final int activityConstant = IntercomSurveyActivity.E;
            final ObservableValue screenState = StateCollection.collectAsState(activity.A().state, composer, 0);
            final SurveyStyle style = ((SurveyScreenState) screenState.getValue()).surveyStyle();
            final Window window = activity.getWindow();
            final View decorView = activity.getWindow().getDecorView();
            final DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
            // The insets controller is chosen by SDK level: 35 and up, 30 and up, or the legacy
            // one.
            final int sdkInt = Build.VERSION.SDK_INT;
            // Light status bar icons unless the survey background is dark
            (sdkInt >= 35 ? new Api35InsetsController(window, decorViewWrapper) : sdkInt >= 30 ? new Api30InsetsController(window, decorViewWrapper) : new LegacyInsetsController(window, decorViewWrapper))
                            .setLightStatusBars(!ColorUtils.isDark(ColorUtils.toColor(style.backgroundColor)));
            final SurveyScreenState currentState = (SurveyScreenState) screenState.getValue();
            final SurveyViewModel viewModel = activity.A();
            // Each remembered value sits in a group with a fixed key. Start and end calls must
            // stay paired and in this order, or the stored values shift between recompositions.
            composer.startReplaceGroup(1710823161);
            final boolean viewModelChanged = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            final EmptySentinel empty = ComposerCompanion.EMPTY;
            // The method reference is rebuilt only when the view model changes or nothing is
            // stored yet, so surveyScreen receives a stable callback.
            if (viewModelChanged || remembered == empty) {
              final MethodRef continueClicked = new MethodRef(1, viewModel, SurveyViewModel.class, "continueClicked",
                              "continueClicked(Lkotlinx/coroutines/CoroutineScope;)V", 0, 12);
              composer.updateRememberedValue(continueClicked);
              remembered = continueClicked;
            }
            final CallableFunction continueFunction = (CallableFunction) remembered;
            composer.endGroup(false);
            final Function1 function1 = (Function1) continueFunction;
            composer.startReplaceGroup(1710825095);
            final boolean activityChanged = composer.changed(activity);
            Object rememberedAction = composer.rememberedValue();
            // Same rule, keyed on the activity.
            if (activityChanged || rememberedAction == empty) {
              rememberedAction = new SurveyActivityAction(activity, 1);
              composer.updateRememberedValue(rememberedAction);
            }
            final Function0 action = (Function0) rememberedAction;
            composer.endGroup(false);
            composer.startReplaceGroup(1710836350);
            final boolean activityChanged2 = composer.changed(activity);
            Object rememberedHandler = composer.rememberedValue();
            if (activityChanged2 || rememberedHandler == empty) {
              // Type 0 recomputes progress after answers change.
              rememberedHandler = new SurveyActionHandler(activity, 0);
              composer.updateRememberedValue(rememberedHandler);
            }
            final Function1 function2 = (Function1) rememberedHandler;
            composer.endGroup(false);
            composer.startReplaceGroup(1710829955);
            final boolean activityChanged3 = composer.changed(activity);
            Object rememberedCtaHandler = composer.rememberedValue();
            if (activityChanged3 || rememberedCtaHandler == empty) {
              // Type 1 handles link taps with a SurveyInput.
              rememberedCtaHandler = new SurveyActionHandler(activity, 1);
              composer.updateRememberedValue(rememberedCtaHandler);
            }
            final Function1 function3 = (Function1) rememberedCtaHandler;
            composer.endGroup(false);
            SurveyComposables2.surveyScreen(currentState, function1, action, function2, function3, composer, 0);
          }
          return unit;
        }
      default:
        {
          final Composer composer = (Composer) first;
          if ((((Number) second).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          }
          else {
            // App config is read again on every composition that is not skipped.
            final Object appConfig = AppServices.getInstance().appConfigProvider.get();
            ThemeProvider.provide((AppConfig) appConfig, ComposableLambdaFactory.create(-2107771943, new SurveyScreenContent(activity, 0), composer), composer, 48);
          }
          return unit;
        }
    }
  }
}
