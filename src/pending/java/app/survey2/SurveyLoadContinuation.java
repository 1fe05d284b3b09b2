/*
 * Resumption state for SurveyViewModel.postSurveyProgress. On resume it stores the result, sets
 * the sign bit of label and calls postSurveyProgress again with null arguments and this
 * continuation.
 */
package app.survey2;

import coroutine.BaseContinuation;

public final class SurveyLoadContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SurveyViewModel host;

    public SurveyLoadContinuation(SurveyViewModel surveyViewModel, BaseContinuation continuation) {
        super(continuation);
        this.host = surveyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE leaves the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return SurveyViewModel.postSurveyProgress(this.host, null, null, this);
    }
}
