/*
 * Holds the three shutdown preference keys that ShutdownStatePersister writes, along with a shared
 * data store named "intercom_shutdown_datastore"; both are created once when the class loads. Each
 * instance also builds a LazyValue that combines a coroutine scope and context with a Serializer
 * and a ResumableLambda holding this store.
 */
package app.intercom;

import app.brightness.ScreenBrightnessTracker;

import app.core2.LazyValue;

import app.offers.ResumableLambda;

import b6.PreferenceKey;

import p10.Serializer;

import kotlin.coroutines.CoroutineContext;

import t0.MigrationsProvider;

import logging.LogSink;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import logging.LogConfig;

public final class ShutdownStore {
	public static final DeferredMessage sentinel;
	public static final PreferenceKey FINGERPRINT_KEY = new PreferenceKey("shutdown_fingerprint");
	public static final PreferenceKey EXPIRY_KEY = new PreferenceKey("shutdown_expiry");
	public static final PreferenceKey REASON_KEY = new PreferenceKey("shutdown_reason");
	public static final ScreenBrightnessTracker shutdownDataStore;
	public static final LogSink logger;
	public final Context preferences;
	public final CoroutineScope clock;
	public final LazyValue shutdownRepository;

	static {
		sentinel = new DeferredMessage();
		MigrationsProvider migrations = new MigrationsProvider(5);
		shutdownDataStore = new ScreenBrightnessTracker(migrations, "intercom_shutdown_datastore");
		logger = LogConfig.logger;
	}

	public ShutdownStore(Context storageContext, CoroutineScope dispatcher, CoroutineContext coroutineDispatcherProvider) {
		this.preferences = storageContext;
		this.clock = dispatcher;
		// This is passed to the lambda before the constructor returns; preferences and clock are
		// already assigned at that point, but shutdownRepository is not.
		this.shutdownRepository = new LazyValue(dispatcher, coroutineDispatcherProvider, new Serializer(13), new ResumableLambda(5, this, null));
	}
}
