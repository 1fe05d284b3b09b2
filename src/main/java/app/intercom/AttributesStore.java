/*
 * Defines two preference keys, one static data-store object that every instance shares, and a
 * per-instance LazyValue. The LazyValue is built from the given scope and context, a serializer,
 * and a callback that receives this store.
 */
package app.intercom;

import b6.PreferenceKey;

import app.offers.ResumableLambda;

import p10.Serializer;

import kotlin.coroutines.CoroutineContext;

import t0.IndexedLambda;

import app.brightness.ScreenBrightnessTracker;

import logging.LogSink;

import android.content.Context;

import app.core2.LazyValue;

import kotlinx.coroutines.CoroutineScope;

import logging.LogConfig;

public final class AttributesStore {
	public static final AttributesStoreCompanion Companion = new AttributesStoreCompanion();
	public static final PreferenceKey cachedAttributesKey = new PreferenceKey("cached_attributes");
	public static final PreferenceKey earliestUpdateKey = new PreferenceKey("earliest_update_at");
	public static final ScreenBrightnessTracker dataStore;
	public static final LogSink tag;
	public final Context storage;
	public final CoroutineScope dispatcher;
	/**
	 * The callback passed to this value gets this instance after storage and dispatcher are
	 * already assigned.
	 */
	public final LazyValue store;

	static {
		// The static initializer runs once when the class loads, so every instance shares the
		// single data-store object named intercom_deduper_datastore.
		IndexedLambda lambda = new IndexedLambda(2);
		dataStore = new ScreenBrightnessTracker(lambda, "intercom_deduper_datastore");
		tag = LogConfig.logger;
	}

	public AttributesStore(Context storage, CoroutineScope dispatcher, CoroutineContext context) {
		this.storage = storage;
		this.dispatcher = dispatcher;
		this.store = new LazyValue(dispatcher, context, new Serializer(12), new ResumableLambda(4, this, null));
	}
}
