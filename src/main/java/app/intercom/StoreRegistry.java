/*
 * Holds preference keys for wrapper platform versions, one static data-store object, and a
 * volatile static slot for a shared registry. Each instance builds three LazyValue stores that
 * share one scope, context and serializer type and differ only in their callback index.
 */
package app.intercom;

import b6.PreferenceKey;
import p10.Serializer;
import kotlin.coroutines.CoroutineContext;
import t0.IndexedLambda;
import app.brightness.ScreenBrightnessTracker;
import logging.LogSink;
import android.content.Context;
import app.core2.LazyValue;
import kotlinx.coroutines.CoroutineScope;
import logging.LogConfig;

public final class StoreRegistry {
	/**
	 * Volatile, so a registry stored here by one thread is seen by threads that read it later.
	 */
	public static volatile StoreRegistry instance;
	public static final StoreRegistryCompanion Companion = new StoreRegistryCompanion();
	/**
	 * Version keys exist only for Cordova, React Native and Unity; SdkPlatform also lists Flutter
	 * and Native, which have no key here.
	 */
	public static final PreferenceKey cordovaVersionKey = new PreferenceKey("cordova_version");
	public static final PreferenceKey reactNativeVersionKey = new PreferenceKey("react_native_version");
	public static final PreferenceKey unityVersionKey = new PreferenceKey("unity_version");
	public static final ScreenBrightnessTracker intercomDataStore;
	public static final LogSink tag;
	public final Context storage;
	public final LazyValue metaStore;
	public final LazyValue stateStore;
	public final LazyValue cacheStore;

	static {
		// Runs once when the class loads, so every instance shares intercomDataStore.
		IndexedLambda lambda = new IndexedLambda(6);
		intercomDataStore = new ScreenBrightnessTracker(lambda, "intercom_wrapper_prefs_datastore");
		tag = LogConfig.logger;
	}

	public StoreRegistry(Context storage, CoroutineScope dispatcher, CoroutineContext context) {
		this.storage = storage;
		// Each DeltaCallback receives this registry and an index: 2 for metaStore, 0 for
		// stateStore and 1 for cacheStore.
		this.metaStore = new LazyValue(dispatcher, context, new Serializer(14), new DeltaCallback(this, null, 2));
		this.stateStore = new LazyValue(dispatcher, context, new Serializer(14), new DeltaCallback(this, null, 0));
		this.cacheStore = new LazyValue(dispatcher, context, new Serializer(14), new DeltaCallback(this, null, 1));
	}
}
