/*
 * Two-argument suspend lambda that sets a survey view model's first screen from its launch
 * arguments. With survey data it stores the survey and shows either an error state, when there are
 * no steps, or the state built for the first step. For a programmatic survey it launches a
 * TensorType on the view model's dispatcher. Any other argument type is reported as an unexpected
 * branch and yields null. The view model is the only state, and it is shared with every copy that
 * create makes.
 */
package app.survey2;

import ai.ixtalia.android.R;

import androidx.lifecycle.w0_2;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import app.utils.ErrorReporter;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import app.util5.SurveyLaunchArgs;

import util.SummaryMapper;

public final class SurveyLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SurveyViewModel surveyHost;

    public SurveyLoadCoroutine(SurveyViewModel surveyViewModel, Continuation continuation2) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        this.surveyHost = surveyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SurveyLoadCoroutine(this.surveyHost, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The body has no suspension point, so invoke runs a fresh copy straight through with Unit
        // and always returns Unit.
        SurveyLoadCoroutine coroutine = (SurveyLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the value it resumes with is a failure.
        ResultKt.throwOnFailure(obj);
        SurveyViewModel surveyViewModel = this.surveyHost;
        MutableStateFlow state = surveyViewModel.getState();
        SurveyLaunchArgs jsonUtils2 = surveyViewModel.getApi();
        if (jsonUtils2 instanceof SurveyLaunchWithData) {

            surveyViewModel.setSurvey(((SurveyLaunchWithData) jsonUtils2).survey);
            // An empty step list gives an error screen whose header and try-again action share one
            // summary, and no opened metric is recorded.
            if (surveyViewModel.getSurvey().getSteps().isEmpty()) {
                SummaryRenderer summary = SummaryMapper.toSummary(surveyViewModel.getSurvey().getCustomization());
                NoTopBarState noTop = new NoTopBarState(summary);
                InboxErrorContent content = new InboxErrorContent(R.string.intercom_inbox_error_state_title, summary, noTop);

                state.getClass();
                state.setValue(content);
            } else {
                surveyViewModel.getMetricTracker().surveyOpened("opened", "survey", "from_automatic", surveyViewModel.getSurvey().getId(), surveyViewModel.getSurvey().getFormatMetric());
                // first cannot throw here, because the steps were just found to be non-empty; the
                // step is stored on the view model before its state is built from it.
                SurveyData.Step step = (SurveyData.Step) CollectionsKt.first(surveyViewModel.getSurvey().getSteps());
                surveyViewModel.setStep(step);
                AttributesSerializer newState = surveyViewModel.buildState(surveyViewModel.getSurvey(), step);
                state.getClass();
                state.setValue(newState);
            }
        } else if (jsonUtils2 instanceof ProgrammaticSurvey) {

            String surveyId = ((ProgrammaticSurvey) jsonUtils2).surveyId;

            // This branch stores no survey, so the summary comes from whatever survey the view
            // model holds at this point.
            SummaryRenderer summary = SummaryMapper.toSummary(surveyViewModel.getSurvey().getCustomization());
            BuildersKt.launch(w0_2.h(surveyViewModel), surveyViewModel.getDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TensorType(surveyId, surveyViewModel, summary, null));
        } else {
            // The coroutine then ends with null instead of Unit.
            ErrorReporter.unexpectedBranch();
            return null;
        }
        return Unit.INSTANCE;
    }
}
