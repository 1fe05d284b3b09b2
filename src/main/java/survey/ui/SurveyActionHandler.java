/*
 * Handles two survey callbacks, chosen by the type code given at construction. Code 0 recomputes
 * the progress bar from the view model's current step, answered questions and visited steps, then
 * republishes the state. Any other code treats its argument as a SurveyAction: it dismisses the
 * survey with a secondary CTA type and opens the action's URI. Both paths work only through the
 * activity's view model and return Unit.
 */
package survey.ui;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import java.util.Iterator;
import java.util.List;

import app.core2.UrlOpener;

import util.TextResource;
import app.util5.AuthResponseMapper;

import app.survey2.CtaButtonType;
import surveymodel.DeepLinkClickTask;
import app.survey2.ProgressBarState;
import app.survey2.TicketContent;
import app.survey2.SurveyAction;
import app.survey2.AttributesSerializer;
import app.survey2.SummaryRenderer;
import app.survey2.SurveyViewModel;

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
          final MutableStateFlow stateFlow = surveyViewModel.getState();
          final Object value = stateFlow.getValue();
          AttributesSerializer surveyState;
          if (value instanceof AttributesSerializer) {
            surveyState = (AttributesSerializer) value;
          }
          else {
            surveyState = null;
          }
          // Only the content state carries a step and a top bar; any other state is left
          // untouched.
          if (surveyState != null) {
            final SurveyData.Step step = surveyState.getStep();
            final List questionStates = surveyState.getTicketContents();
            final float stepCount = surveyViewModel.getSurvey().getStepCount();
            final int size = surveyViewModel.getVisitedSteps().size();
            // Count the questions of the current step that have an answer
            if (!questionStates.isEmpty()) {
              final Iterator iterator = questionStates.iterator();
              while (iterator.hasNext()) {
                // Each answered question bumps the count; the negative check catches int overflow
                // and throws.
                if (((TicketContent) iterator.next()).answer.getValue() != null && ++answeredCount < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
                }
              }
            }
            final float completedSteps = size / stepCount;
            // Progress is the finished steps plus this step's answered share. Example: 4 steps, 1
            // visited, 2 questions, 1 answered gives 1/(4*2) + 1/4 = 0.375.
            final float progress = answeredCount / (stepCount * step.getQuestions().size()) + completedSteps;
            final AuthResponseMapper topBar = surveyState.getTryAgain();
            // Replaces the top bar element with a copy of its progress bar state that carries the
            // new progress.
            final AuthResponseMapper updatedTopBar = topBar.withElement(ProgressBarState.copy((ProgressBarState) topBar.getElement(), progress, 1));
            final List items = surveyState.getMediaItems();
            final List actions = surveyState.getActions();
            final TextResource options = surveyState.getCta();
            final SummaryRenderer style = surveyState.getUiColors();
            // Publishes a new state object that keeps every other field and swaps in the updated
            // top bar.
            stateFlow.setValue(new AttributesSerializer(step, items, questionStates, options, actions, style, updatedTopBar));
          }
          return unit;
        }
      default:
        {
          final SurveyAction surveyInput = (SurveyAction) argument;
          final int activityConstant = IntercomSurveyActivity.E;
          final SurveyViewModel surveyViewModel = this.activity.A();
          // The link counts as a deep link unless the action asks for the external browser.
          final CtaButtonType deepLink = CtaButtonType.SECONDARY_CTA_DEEP_LINK;
          final CtaButtonType ctaType;
          if (surveyInput.viaExternalBrowser) {
            ctaType = CtaButtonType.SECONDARY_CTA_EXTERNAL_LINK;
          }
          else {
            ctaType = deepLink;
          }
          final Object value = surveyViewModel.getState().getValue();
          AttributesSerializer surveyState;
          if (value instanceof AttributesSerializer) {
            surveyState = (AttributesSerializer) value;
          }
          else {
            surveyState = null;
          }
          // The deep-link task runs only when the state is the content state, and it runs in
          // GlobalScope, so it is not tied to the activity's lifetime.
          if (ctaType == deepLink && surveyState != null) {
            final DeepLinkClickTask task = new DeepLinkClickTask(surveyViewModel, surveyState, null);
            BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
          }
          // The view model learns which CTA closed the survey before the URI is opened through the
          // activity.
          surveyViewModel.onDismiss(ctaType);
          UrlOpener.a(surveyInput.uri, this.activity, this.activity.C.apiProvider.get(), false);
          return unit;
        }
    }
  }
}
