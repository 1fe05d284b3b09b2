/*
 * Defines the DataStore keys for the user's identity fields and a static map from six upper-case
 * names to six of these keys; messenger_environment has no entry. Each instance wraps its state in
 * a LazyValue built from the scope, the given dispatcher, Serializer(4) and a ResumableLambda that
 * refers back to this instance. saveSnapshot replaces that in-memory value at once and then
 * persists it in the background. readPref turns a stored string into its decoded form.
 */
package app.config2;

import androidx.datastore.preferences.core.Preferences;

import app.brightness.ScreenBrightnessTracker;
import app.core2.LazyValue;
import core.ValueCodec;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import logconfig.LogConfig;
import logging.Logger2;
import app.offers.ResumableLambda;
import s50.d0_2;
import p10.Serializer;
import app.intercom.ui2.ValueMapper;

public final class UserPrefsStore {
    public final android.content.Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Logger2 logger;

    /**
     * Holds the DeferredMessage snapshot that UserIdentityStore reads on its first load and
     * replaces through saveSnapshot.
     */
    public final LazyValue store;

    public static final Preferences.Key anonymousIdKey;
    public static final Preferences.Key intercomIdKey;
    public static final Preferences.Key userIdKey;
    public static final Preferences.Key emailKey;
    public static final Preferences.Key hmacKey;
    public static final Preferences.Key jwtKey;

    public static final Preferences.Key messengerEnvironmentKey;
    public static final Object legacyKeyMap;
    public static final UserPrefsStoreCompanion Companion = new UserPrefsStoreCompanion();
    public static final ScreenBrightnessTracker userPrefsDataStore;

    static {
        Preferences.Key preferenceKey = new Preferences.Key("anonymous_id");
        anonymousIdKey = preferenceKey;
        Preferences.Key preferenceKey2 = new Preferences.Key("intercom_id");
        intercomIdKey = preferenceKey2;
        Preferences.Key preferenceKey3 = new Preferences.Key("user_id");
        userIdKey = preferenceKey3;
        Preferences.Key preferenceKey4 = new Preferences.Key("email");
        emailKey = preferenceKey4;
        Preferences.Key preferenceKey5 = new Preferences.Key("hmac");
        hmacKey = preferenceKey5;
        Preferences.Key preferenceKey6 = new Preferences.Key("jwt");
        jwtKey = preferenceKey6;
        Preferences.Key preferenceKey7 = new Preferences.Key("messenger_environment");
        messengerEnvironmentKey = preferenceKey7;
        final Pair[] differences = new Pair[6];
        differences[0] = new Pair("INTERCOM_SDK_ANONYMOUS_ID",preferenceKey);
        differences[1] = new Pair("INTERCOM_SDK_INTERCOM_ID",preferenceKey2);
        differences[2] = new Pair("INTERCOM_SDK_USER_ID",preferenceKey3);
        differences[3] = new Pair("INTERCOM_SDK_EMAIL_ID",preferenceKey4);
        differences[4] = new Pair("SecureMode_HMAC",preferenceKey5);
        differences[5] = new Pair("INTERCOM_SDK_JWT",preferenceKey6);
        // Six pairs. Each key object is shared between this map and its field above.
        legacyKeyMap = MapsKt.mapOf(differences);

        ValueMapper mapper;
        mapper = new ValueMapper(15);
        // Static, so one instance per process is shared by all UserPrefsStore objects.
        userPrefsDataStore = new ScreenBrightnessTracker(mapper, "intercom_user_prefs_datastore");

    }

    public UserPrefsStore(android.content.Context context, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.CoroutineDispatcher cached) {
        this.context = context;
        this.scope = scope;
        final UserPrefsStore userPref = this;
        this.logger = LogConfig.logger;
        this.store = new LazyValue(scope, cached, new Serializer(4), new ResumableLambda(3, userPref, null));
    }

    public static final String readPref(UserPrefsStore $this, Preferences cachedPrefs, Preferences.Key key) {
        final String it = (String)cachedPrefs.get(key);
        // A missing key gives the empty string; a present one is passed through ValueCodec.decode.
        return it != null ? ValueCodec.decode(it) : "";
    }

    public final void saveSnapshot(DeferredMessage snapshot) {
        // Set before the write is launched, so readers of store see the new snapshot while the
        // write to storage is still pending.
        store.setValue(snapshot);
        var blk = new SwitchingSuspendLambda(this, snapshot, null, 3);
        // Not awaited: the method returns before the data is stored.
        d0_2.B(scope, null, null, blk, 3);
    }

}
