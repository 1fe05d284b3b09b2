/*
 * Error screen state with a fixed inbox error title resource, a header and try-again action from
 * the caller, and a retry callback stored as given.
 */
package app.survey2;

import ai.ixtalia.android.R;

import kotlin.jvm.functions.Function0;

import app.util5.AuthResponseMapper;

public final class InboxErrorState extends ScreenState {

    public final Function0 retryCallback;
    public final SummaryRenderer header;
    public final AuthResponseMapper tryAgainAction;

    public InboxErrorState(SummaryRenderer summaryRenderer, AuthResponseMapper authResponseMapper, Function0 function0) {
        super();
        // getClass() throws NullPointerException for a null try-again action, so construction
        // fails at once; the header and the callback are not checked.
        authResponseMapper.getClass();
        this.header = summaryRenderer;
        this.tryAgainAction = authResponseMapper;
        this.retryCallback = function0;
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
        return R.string.intercom_inbox_error_state_title;
    }
}
