package app.survey2;

import ai.ixtalia.android.R;

import androidx.lifecycle.w0_2;

import io.intercom.android.sdk.survey.model.SurveyData;

import continuation.Continuation2;

import coroutine.SuspendLambda;

import coroutines.CoroutineBuilders;

import coroutines.CoroutineScope2;

import errors.ErrorReporter;

import flow.MutableStateFlow;

import functional.SuspendFunction2;

import iterables.IterablesKt;

import app.result2.ResultUtils;

import app.result2.Unit;

import app.util5.JsonUtils2;

import util.SummaryMapper;

/**
 * Loads the survey named by surveyHost.api. A preloaded survey sets state directly, and a
 * programmatic id launches a fetch.
 */
public final class SurveyLoadCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final SurveyViewModel surveyHost;

    public SurveyLoadCoroutine(SurveyViewModel surveyViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.surveyHost = surveyViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SurveyLoadCoroutine(this.surveyHost, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SurveyLoadCoroutine coroutine = (SurveyLoadCoroutine) create((CoroutineScope2) p0, (Continuation2) p1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion here and its result is discarded. Unit is always
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultUtils.throwOnFailure(obj);
        SurveyViewModel surveyViewModel = this.surveyHost;
        MutableStateFlow state = surveyViewModel.state;
        JsonUtils2 jsonUtils2 = surveyViewModel.api;
        if (jsonUtils2 instanceof ResultCallbackC) {

            surveyViewModel.survey = ((ResultCallbackC) jsonUtils2).survey;
            // An empty step list shows the error screen instead of opening the survey.
            if (surveyViewModel.survey.getSteps().isEmpty()) {
                SummaryRenderer summary = SummaryMapper.toSummary(surveyViewModel.survey.getCustomization());
                NoTopBarState noTop = new NoTopBarState(summary);
                InboxErrorContent content = new InboxErrorContent(R.string.intercom_inbox_error_state_title, summary, noTop);

                state.getClass();
                // compareAndSet from null sets state only if nothing has set it yet. Otherwise the
                // existing state is kept.
                state.compareAndSet(null, content);
            } else {
                // The open metric is sent before the first step's state is built.
                surveyViewModel.metricTracker.surveyOpened("opened", "survey", "from_automatic", surveyViewModel.survey.getId(), surveyViewModel.survey.getFormatMetric());
                // steps is non-empty here, so first does not throw.
                SurveyData.Step step = (SurveyData.Step) IterablesKt.first(surveyViewModel.survey.getSteps());
                surveyViewModel.step = step;
                AttributesSerializer newState = SurveyViewModel.buildState(surveyViewModel, surveyViewModel.survey, step);
                state.getClass();
                state.compareAndSet(null, newState);
            }
        } else if (jsonUtils2 instanceof ProgrammaticSurvey) {

            String surveyId = ((ProgrammaticSurvey) jsonUtils2).surveyId;

            // The header comes from whatever survey is on the host before the fetch for surveyId.
            SummaryRenderer summary = SummaryMapper.toSummary(surveyViewModel.survey.getCustomization());
            CoroutineBuilders.launch(w0_2.h(surveyViewModel), surveyViewModel.dispatcher, null, new TensorType(surveyId, surveyViewModel, summary, null), 2);
        } else {
            // Any other api type is reported and null is returned instead of Unit.
            ErrorReporter.unexpectedBranch();
            return null;
        }
        return Unit.INSTANCE;
    }
}
