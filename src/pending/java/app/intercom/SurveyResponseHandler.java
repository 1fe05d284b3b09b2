/*
 * Success handler that takes the survey out of a FetchSurveyRequest result and hands it to the
 * host's listener. The base class is given the value 10.
 */
package app.intercom;

import am.AttachmentState;

import io.intercom.android.sdk.survey.model.FetchSurveyRequest;

public final class SurveyResponseHandler
extends AttachmentState {
    public final ResultCallbackC host;

    @Override
    public final void onSuccess(Object object) {
        FetchSurveyRequest request = (FetchSurveyRequest)object;
        this.host.listener.onSurveyLoaded(request.getSurvey());
    }

    public SurveyResponseHandler(ResultCallbackC resultCallbackC) {
        super(10);
        this.host = resultCallbackC;
    }
}
