/*
 * Bundles the app state store, user identity store and unread tracker that the response handlers
 * update together, plus a static log sink shared by all instances.
 */
package app.intercom;

import io.intercom.android.sdk.metrics.UnreadConversationsTracker;

import app.config2.UserIdentityStore;

import app.store.AppStateStore;

import logging.LogSink;

import logging.LogConfig;

public final class SessionContext {
	public final AppStateStore conversations;
	public static final LogSink tag = LogConfig.logger;
	public final UnreadConversationsTracker tracker;
	public final UserIdentityStore users;

	public SessionContext(AppStateStore conversations, UserIdentityStore users, UnreadConversationsTracker tracker) {
		this.conversations = conversations;
		this.users = users;
		this.tracker = tracker;
	}
}
