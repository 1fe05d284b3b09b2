package survey.ui;

import app.result2.Unit;

import collections.ListUtils;

import coroutines.CoroutineBuilders;
import coroutines.GlobalCoroutineScope;

import flow.MutableStateFlow;

import functions.Function1;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import java.util.Iterator;
import java.util.List;

import links.LinkOpener;

import surveycomponents.SurveyOptions;
import surveycomponents.TopBarState;

import surveymodel.AnsweredState;
import app.survey2.CtaButtonType;
import surveymodel.DeepLinkClickTask;
import app.survey2.ProgressBarState;
import surveymodel.QuestionState;
import app.survey2.SurveyInput;
import surveymodel.SurveyState;
import surveymodel.SurveyStyle;
import app.survey2.SurveyViewModel;

/**
 * Type 0 recomputes the progress bar. Any other type takes a SurveyInput and handles a
 * call-to-action link.
 */
public final class SurveyActionHandler implements Function1 {
  public final int type;
  public final IntercomSurveyActivity activity;

  public SurveyActionHandler(final IntercomSurveyActivity activity0, final int type) {
    super();
    this.type = type;
    this.activity = activity0;
  }

  @Override
  public Object invoke(final Object argument) {
    final Unit unit = Unit.INSTANCE;
    int answeredCount = 0;
    switch (this.type) {
      case 0:
        {
          final int activityConstant = IntercomSurveyActivity.E;
          final SurveyViewModel surveyViewModel = this.activity.A();
          final MutableStateFlow stateFlow = surveyViewModel.state;
          final Object value = stateFlow.getValue();
          SurveyState surveyState;
          // A state that is not a SurveyState makes this handler a no-op.
          if (value instanceof SurveyState) {
            surveyState = (SurveyState) value;
          }
          else {
            surveyState = null;
          }
          if (surveyState != null) {
            final SurveyData.Step step = surveyState.step;
            final List questionStates = surveyState.questionStates;
            final float stepCount = surveyViewModel.surveyData.getStepCount();
            final int size = surveyViewModel.stepHistory.size();
            // Count the questions of the current step that have an answer
            if (!questionStates.isEmpty()) {
              final Iterator iterator = questionStates.iterator();
              while (iterator.hasNext()) {
                // The pre-increment is negative only on int overflow, which throws instead of
                // wrapping.
                if (((QuestionState) iterator.next()).answer() instanceof AnsweredState && ++answeredCount < 0) {
                  ListUtils.throwCountOverflow();
                  throw null;
                }
              }
            }
            final float completedSteps = size / stepCount;
            // Progress is the share of steps in the history plus the answered share of the current
            // step. With 4 steps, 1 in history and 2 of 3 answered: 1/4 + 2/12 ≈ 0.417. A zero
            // step or question count yields a float infinity or NaN, not an exception.
            final float progress = answeredCount / (stepCount * step.getQuestions().size()) + completedSteps;
            final TopBarState topBar = surveyState.topBar;
            final TopBarState updatedTopBar = topBar.withProgressBar(ProgressBarState.copy(topBar.progressBarState(), progress, 1));
            final List items = surveyState.items;
            final List actions = surveyState.actions;
            final SurveyOptions options = surveyState.options;
            final SurveyStyle style = surveyState.style;
            // The new state copies every field except the top bar.
            stateFlow.updateState(null, new SurveyState(step, items, questionStates, actions, options, style, updatedTopBar));
          }
          return unit;
        }
      default:
        {
          final SurveyInput surveyInput = (SurveyInput) argument;
          final int activityConstant = IntercomSurveyActivity.E;
          final SurveyViewModel surveyViewModel = this.activity.A();
          final CtaButtonType deepLink = CtaButtonType.SECONDARY_CTA_DEEP_LINK;
          final CtaButtonType ctaType;
          // Links opened externally use the external type; the deep-link task below runs only for
          // the deep-link type.
          if (surveyInput.openExternally) {
            ctaType = CtaButtonType.SECONDARY_CTA_EXTERNAL_LINK;
          }
          else {
            ctaType = deepLink;
          }
          final Object value = surveyViewModel.state.getValue();
          SurveyState surveyState;
          if (value instanceof SurveyState) {
            surveyState = (SurveyState) value;
          }
          else {
            surveyState = null;
          }
          if (ctaType == deepLink && surveyState != null) {
            final DeepLinkClickTask task = new DeepLinkClickTask(surveyViewModel, surveyState, null);
            // Launched on the global scope, so it is not bound to the activity's lifetime.
            CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, null, null, task, 3);
          }
          // The click is recorded before the link opens, for both types.
          surveyViewModel.onCtaClicked(ctaType);
          LinkOpener.open(surveyInput.url, this.activity, this.activity.C.j.b(), false);
          return unit;
        }
    }
  }
}
