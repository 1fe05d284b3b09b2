/*
 * Builds a users response from its builder and applies it to the shared SessionContext. It follows
 * the same order as the log-event handler, but sets no carousel.
 */
package app.intercom;

import am.ResponseCallback;

import io.intercom.android.sdk.models.UsersResponse;

import app.store.BaseResponseReceivedEvent;

public final class UsersResponseHandler extends ResponseCallback<UsersResponse.Builder> {
	public final SessionContext state;

	public UsersResponseHandler(SessionContext state) {
		super(10);
		this.state = state;
	}

	@Override
	public final void onResponse(Object body) {
		// A body that is not a UsersResponse.Builder throws ClassCastException here.
		UsersResponse.Builder builder = (UsersResponse.Builder)body;
		UsersResponse response = builder.build();
		// The received event goes out before the tracker, user, config and unread updates.
		this.state.conversations.dispatch(new BaseResponseReceivedEvent(response));
		this.state.tracker.track(response);
		this.state.users.updateUser(response.getUser());
		this.state.conversations.applyConfig(response.getConfig());
		this.state.conversations.dismissConversations(response.getUnreadConversations().getConversations());
		this.state.conversations.setDismissedPartIds(response.getUnreadConversations().getUnreadConversationIds());
	}
}
