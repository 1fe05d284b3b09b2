package app.purchase;

import s20.c_2;

import settings.SettingsState;

import support.SessionInfo;

import support.SettingsScreen;

/**
 * Suspend state of {@link CustomerCenterViewModel#observeState}.
 */
public final class ObserveContinuation extends c_2 {

    /** Result passed in on resumption. */
    public Object result;
    /** State machine label. */
    public int label;
    public final CustomerCenterViewModel owner;
    /**
     * session, screen, state and viewModel keep observeState's locals across a suspension; owner
     * is the instance being resumed.
     */
    public SessionInfo session;
    public SettingsScreen screen;
    public SettingsState state;
    public CustomerCenterViewModel viewModel;

    /**
     * @param owner        enclosing {@link CustomerCenterViewModel}
     * @param continuation parent continuation
     */
    public ObserveContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and resumes {@code observeState}.
     *
     * @param result the incoming result object
     * @return the result of {@code observeState}
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes observeState treat this call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeState(null, null, null, null, this);
    }
}
