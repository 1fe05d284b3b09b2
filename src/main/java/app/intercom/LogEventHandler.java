/*
 * Builds a log-event response from its builder and applies it to the shared SessionContext. It
 * dispatches a received event, tracks unread data, updates the user, and applies config, carousel
 * and unread conversations.
 */
package app.intercom;

import am.ResponseCallback;

import io.intercom.android.sdk.models.LogEventResponse;

import app.store.BaseResponseReceivedEvent;

public final class LogEventHandler extends ResponseCallback {
	public final SessionContext state;

	public LogEventHandler(SessionContext state) {
		super(10);
		this.state = state;
	}

	@Override
	public final void onResponse(Object body) {
		// A body that is not a LogEventResponse.Builder throws ClassCastException here.
		LogEventResponse.Builder builder = (LogEventResponse.Builder)body;
		LogEventResponse response = builder.build();
		// The received event is dispatched before any of the individual state updates below.
		this.state.conversations.dispatch(new BaseResponseReceivedEvent(response));
		this.state.tracker.track(response);
		this.state.users.updateUser(response.getUser());
		this.state.conversations.applyConfig(response.getConfig());
		this.state.conversations.setCarousel(response.getCarousel());
		this.state.conversations.dismissConversations(response.getUnreadConversations().getConversations());
		this.state.conversations.setDismissedPartIds(response.getUnreadConversations().getUnreadConversationIds());
	}
}
