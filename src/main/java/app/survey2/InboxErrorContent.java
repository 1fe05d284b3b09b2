/*
 * Error screen state whose title resource, header and try-again action all come from the caller;
 * SurveyLoadCoroutine builds one for a survey with no steps.
 */
package app.survey2;

import app.util5.AuthResponseMapper;

public final class InboxErrorContent extends ScreenState {

    public final int titleRes;
    public final SummaryRenderer header;
    public final AuthResponseMapper tryAgainAction;

    public InboxErrorContent(int titleRes, SummaryRenderer summaryRenderer, AuthResponseMapper authResponseMapper) {
        super();
        // getClass() throws NullPointerException for a null try-again action, so construction
        // fails at once; the header is not checked.
        authResponseMapper.getClass();
        this.titleRes = titleRes;
        this.header = summaryRenderer;
        this.tryAgainAction = authResponseMapper;
    }

    @Override
    public final SummaryRenderer getHeader() {
        return this.header;
    }

    @Override
    public final AuthResponseMapper getTryAgain() {
        return this.tryAgainAction;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }
}
