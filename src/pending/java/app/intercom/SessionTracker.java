/*
 * Tracks the current session's expiry, id and key. At construction it loads them from the
 * repository held by a ShutdownStore, and it writes them back on renewal. renewSession sets the
 * new state in memory at once, then launches a coroutine on the store's scope to persist it.
 */
package app.intercom;

import android.content.Context;

import app.coroutine2.SessionUpdateAction;

import ja.StringUtils;

import app.config2.DeviceInfo2;

import s50.CoroutineBuilders;

import app.util5.AppInfo;

import app.core2.LazyValue;

public final class SessionTracker {
	public final ShutdownStore store;
	public final Context context;
	public final DeviceInfo2 deviceInfo;
	public long expiry;
	public String sessionId;
	public String sessionKey;

	public SessionTracker(ShutdownStore store, Context context, DeviceInfo2 deviceInfo) {
		this.store = store;
		this.context = context;
		this.deviceInfo = deviceInfo;
		// Fallbacks when nothing is saved: expiry becomes now, the id becomes an empty string, and
		// the key becomes a freshly built one.
		long now = System.currentTimeMillis();
		LazyValue repository = store.shutdownRepository;
		// getValue() is called once per field, and each cast requires the repository to hold a
		// SessionState.
		Long savedExpiry = ((SessionState)repository.getValue()).expiry;
		this.expiry = savedExpiry != null ? savedExpiry.longValue() : now;
		String savedSessionId = ((SessionState)repository.getValue()).sessionId;
		this.sessionId = savedSessionId == null ? "" : savedSessionId;
		// The key is built even when a saved key wins, so package name, version and device id are
		// read on every construction.
		String newKey = buildSessionKey(context, deviceInfo);
		String savedKey = ((SessionState)repository.getValue()).sessionKey;
		this.sessionKey = savedKey != null ? savedKey : newKey;
	}

	// package name, app version and device id, followed by the SDK version
	public static String buildSessionKey(Context context, DeviceInfo2 deviceInfo) {
		return StringUtils.appendAndBuild(new StringBuilder().append(context.getPackageName()).append("-").append(AppInfo.versionName(context))
				.append("-"), deviceInfo.deviceId, "-18.9.6");
	}

	public final void renewSession(long durationMillis, String sessionId) {
		// Example: durationMillis 3600000 at time T gives an expiry of T + 3600000, one hour
		// ahead.
		this.expiry = System.currentTimeMillis() + durationMillis;
		this.sessionId = sessionId;
		// The key is rebuilt on each renewal, so it picks up the current app version and device
		// id.
		String key = buildSessionKey(this.context, this.deviceInfo);
		this.sessionKey = key;
		// The locals take the values just set, so the stored state and the launched action use the
		// same expiry, key and id.
		long newExpiry = this.expiry;
		String newSessionId = this.sessionId;
		ShutdownStore store = this.store;
		// keep the in-memory state current and persist it in the background
		store.shutdownRepository.setValue(new SessionState(newExpiry, key, newSessionId));
		CoroutineBuilders.launch(store.scope, null, null, new SessionUpdateAction(store, key, newExpiry, newSessionId, null), 3);
	}
}
