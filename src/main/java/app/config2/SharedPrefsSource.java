/*
 * Implements the DataSource contract as a one-time copy from a legacy SharedPreferences file into
 * a Preferences snapshot, with kind choosing which file, which legacy keys and which target keys
 * apply. The constructor binds a lazily created SharedPreferences for the chosen kind. hasData
 * decides whether a copy is due, load returns a new snapshot with the legacy values laid over its
 * input, and clear erases the legacy entries. All three methods read prefs first and treat a null
 * file as nothing to do, so the file is opened only when one of them runs.
 */
package app.config2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.p0_2;

import core.ValueCodec;
import app.intercom.AttributesStore;
import app.intercom.ShutdownStore;
import app.intercom.StoreRegistry;
import kotlin.Lazy;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import session.SessionStore;

import kotlin.coroutines.Continuation;

import storage.DataSource;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Moves values from a legacy SharedPreferences file into the preferences store; kind selects the file and its keys.
public final class SharedPrefsSource implements DataSource {
    /**
     * Selects the branch in every method: 0 through 6 have their own cases in hasData and load,
     * and any other value takes their default branches, which handle the two version strings.
     */
    public final int kind;
    /**
     * Lazy whose value is cast to SharedPreferences at each use and may be null; every branch
     * checks for null before reading or editing.
     */
    public final Lazy prefs;

    public SharedPrefsSource(Context context, int kind) {
        this.kind = kind;
        // Maps kind to the SessionStore argument by adding two for kinds 1 to 7, so kind 4 gives
        // 6. Kind 0 and any value outside 1..7 fall to the default and get 2. Wrapping the store
        // in lazy defers creating it until the first getValue.
        switch (kind) {
            case 1:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 3));
                break;
            case 2:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 4));
                break;
            case 3:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 5));
                break;
            case 4:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 6));
                break;
            case 5:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 7));
                break;
            case 6:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 8));
                break;
            case 7:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 9));
                break;
            default:
                this.prefs = kotlin.LazyKt.lazy(new SessionStore(context, 2));
                break;
        }
    }

    @Override
    public final Object hasData(Object input, Continuation continuation) {
        Preferences data = (Preferences) input;
        switch (kind) {
            case 0: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                // Unlike the other kinds, this one requires the whole snapshot to be empty, not
                // just the mapped keys, so any stored entry at all blocks the copy.
                return data.asMap().isEmpty() &&
                        AppConfigRepository.allKeys.stream().anyMatch(k -> p.contains((String) k));
            }
            case 1: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                // The values of credentialKeys are the target keys and its keys are the legacy
                // names: every target key must be absent, and at least one legacy name must be
                // present.
                return ((Map) AppCredentialsStore.credentialKeys).values()
                        .stream().allMatch(k -> data.get((Preferences.Key) k) == null) &&
                        ((Map) AppCredentialsStore.credentialKeys).keySet().stream().anyMatch(k -> p.contains((String) k));
            }
            case 2: {
                // The null check on the file is written inline here: a null file makes the second
                // operand false, so the result is false, as in the other cases.
                return data.get(DeviceKeys.deviceIdKey) == null &&
                        Boolean.valueOf(prefs.getValue() != null &&
                                ((SharedPreferences) prefs.getValue()).contains("device_identifier"));
            }
            case 3: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                return data.get(DetailHolder.pushTokenKey) == null &&
                        p.contains("push_token");
            }
            case 4: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                // Legacy names are built by putting a fixed prefix before each map key, the same
                // way load builds them.
                return ((Map) UserPrefsStore.legacyKeyMap).values().stream().allMatch(k -> data.get((Preferences.Key) k) == null) &&
                        ((Map) UserPrefsStore.legacyKeyMap).keySet().stream().anyMatch(sfx -> p.contains("intercomsdk-session-" + (String) sfx));
            }
            case 5: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                // Target keys are rebuilt as string keys from the names of the store's keys.
                // Either legacy entry alone is enough to start a copy.
                return data.get(PreferencesKeys.stringKey(AttributesStore.cachedAttributesKey.name)) == null &&
                        data.get(PreferencesKeys.stringKey(AttributesStore.earliestUpdateKey.name)) == null &&
                        (p.contains("CachedAttributes") || p.contains("EarliestUpdateAt"));
            }
            case 6: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                // Expiry is checked under a long key while the other two use string keys, matching
                // the types load writes.
                return data.get(PreferencesKeys.stringKey(ShutdownStore.FINGERPRINT_KEY.name)) == null &&
                        data.get(PreferencesKeys.longKey(ShutdownStore.EXPIRY_KEY.name)) == null &&
                        data.get(PreferencesKeys.stringKey(ShutdownStore.REASON_KEY.name)) == null &&
                        (p.contains("ShutdownFingerprint") || p.contains("ShutdownExpiry") || p.contains("ShutdownReason"));
            }
            default: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return false;
                return data.get(PreferencesKeys.stringKey(StoreRegistry.cordovaVersionKey.name)) == null &&
                        data.get(PreferencesKeys.stringKey(StoreRegistry.reactNativeVersionKey.name)) == null &&
                        (p.contains("cordova_version") || p.contains("react_native_version"));
            }
        }
    }

    @Override
    public final Object load(Object input, p0_2 continuation) {
        Preferences data = (Preferences) input;
        switch (kind) {
            case 0: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                // Five typed maps are copied in turn, each with the getter matching its type.
                // contains is tested first, so a getter's fallback (0, false or null) is reached
                // only for a stored key, and a stored 0 or false is still copied.
                for (Map.Entry e : (Set<Map.Entry>) ((Map) AppConfigRepository.stringKeyMap).entrySet()) {
                    String k = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    if (p.contains(k)) {
                        String v = p.getString(k, null);
                        // Null strings and null string sets are skipped rather than stored.
                        if (v != null) m.set(pk, v);
                    }
                }
                for (Map.Entry e : (Set<Map.Entry>) ((Map) AppConfigRepository.colorKeyMap).entrySet()) {
                    String k = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    if (p.contains(k)) {
                        int v = p.getInt(k, 0);
                        m.set(pk, Integer.valueOf(v));
                    }
                }
                for (Map.Entry e : (Set<Map.Entry>) ((Map) AppConfigRepository.numberKeyMap).entrySet()) {
                    String k = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    if (p.contains(k)) {
                        long v = p.getLong(k, 0L);
                        m.set(pk, Long.valueOf(v));
                    }
                }
                for (Map.Entry e : (Set<Map.Entry>) ((Map) AppConfigRepository.flagKeyMap).entrySet()) {
                    String k = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    if (p.contains(k)) {
                        m.set(pk, Boolean.valueOf(p.getBoolean(k, false)));
                    }
                }
                for (Map.Entry e : (Set<Map.Entry>) ((Map) AppConfigRepository.helpCenterKeyMap).entrySet()) {
                    String k = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    if (p.contains(k)) {
                        Set<String> v = p.getStringSet(k, null);
                        if (v != null) m.set(pk, v);
                    }
                }
                return m.toPreferences();
            }
            case 1: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                for (Map.Entry e : (Set<Map.Entry>) ((Map) AppCredentialsStore.credentialKeys).entrySet()) {
                    String k = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    // A missing key and an empty string both end up as empty and are skipped.
                    // Non-empty values are stored through ValueCodec.encode rather than as read.
                    String v = p.getString(k, "");
                    if (v == null) v = "";
                    if (v.length() > 0) {
                        m.set(pk, ValueCodec.encode(v));
                    }
                }
                return m.toPreferences();
            }
            case 2: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                String v = p.getString("device_identifier", "");
                if (v == null) v = "";
                if (v.length() > 0) {
                    m.set(DeviceKeys.deviceIdKey, ValueCodec.encode(v));
                }
                return m.toPreferences();
            }
            case 3: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                String v = p.getString("push_token", "");
                if (v == null) v = "";
                if (v.length() > 0) {
                    m.set(DetailHolder.pushTokenKey, ValueCodec.encode(v));
                }
                return m.toPreferences();
            }
            case 4: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                for (Map.Entry e : (Set<Map.Entry>) ((Map) UserPrefsStore.legacyKeyMap).entrySet()) {
                    String sfx = (String) e.getKey();
                    Preferences.Key pk = (Preferences.Key) e.getValue();
                    // The legacy name is the fixed prefix followed by sfx, the same name hasData
                    // tests.
                    String v = p.getString("intercomsdk-session-" + sfx, "");
                    if (v == null) v = "";
                    if (v.length() > 0) {
                        m.set(pk, ValueCodec.encode(v));
                    }
                }
                return m.toPreferences();
            }
            case 5: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                // "{}" is both the fallback and the value treated as empty, so an empty stored
                // object is not copied.
                String ca = p.getString("CachedAttributes", "{}");
                if (ca == null) ca = "{}";
                if (!ca.equals("{}")) {
                    m.set(PreferencesKeys.stringKey(AttributesStore.cachedAttributesKey.name), ValueCodec.encode(ca));
                }
                // An EarliestUpdateAt of 0, whether stored or missing, is skipped. Any other value
                // is written under a string key as its decimal text through ValueCodec.encode, so
                // 1234 becomes "1234" before encoding.
                long ea = p.getLong("EarliestUpdateAt", 0L);
                if (ea != 0L) {
                    m.set(PreferencesKeys.stringKey(AttributesStore.earliestUpdateKey.name), ValueCodec.encode(String.valueOf(ea)));
                }
                return m.toPreferences();
            }
            case 6: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                // Unlike kinds 1 through 5, these values are written as read, without
                // ValueCodec.encode, and the expiry keeps its long type.
                String f = p.getString("ShutdownFingerprint", "");
                if (f == null) f = "";
                if (f.length() > 0) {
                    m.set(PreferencesKeys.stringKey(ShutdownStore.FINGERPRINT_KEY.name), f);
                }
                // A zero expiry counts as absent, because 0 is also the fallback for a missing
                // key.
                long e = p.getLong("ShutdownExpiry", 0L);
                if (e != 0L) {
                    m.set(PreferencesKeys.longKey(ShutdownStore.EXPIRY_KEY.name), Long.valueOf(e));
                }
                String r = p.getString("ShutdownReason", "");
                if (r == null) r = "";
                if (r.length() > 0) {
                    m.set(PreferencesKeys.stringKey(ShutdownStore.REASON_KEY.name), r);
                }
                return m.toPreferences();
            }
            default: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p == null) return data;
                MutablePreferences m = data.toMutablePreferences();
                // The two version strings are copied independently: each is skipped when empty,
                // and neither is encoded.
                String cv = p.getString("cordova_version", "");
                if (cv == null) cv = "";
                if (cv.length() > 0) {
                    m.set(PreferencesKeys.stringKey(StoreRegistry.cordovaVersionKey.name), cv);
                }
                String rn = p.getString("react_native_version", "");
                if (rn == null) rn = "";
                if (rn.length() > 0) {
                    m.set(PreferencesKeys.stringKey(StoreRegistry.reactNativeVersionKey.name), rn);
                }
                return m.toPreferences();
            }
        }
    }

    @Override
    public final Unit clear() {
        switch (kind) {
            case 0: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p != null) {
                    SharedPreferences.Editor e = p.edit();
                    if (e != null) {
                        // Removals gather on one editor and are committed by a single apply after
                        // the loop.
                        Iterator<String> it = AppConfigRepository.allKeys.iterator();
                        while (it.hasNext()) {
                            String key = it.next();
                            e.remove(key);
                        }
                        e.apply();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p != null) {
                    SharedPreferences.Editor e = p.edit();
                    if (e != null) {
                        for (String k : (Set<String>) ((Map) AppCredentialsStore.credentialKeys).keySet()) {
                            e.remove(k);
                        }
                        e.apply();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p != null) {
                    SharedPreferences.Editor e = p.edit();
                    if (e != null) {
                        SharedPreferences.Editor r = e.remove("device_identifier");
                        if (r != null) r.apply();
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 3 to 6 fall through to the default, so for them and for any other kind every
            // entry of the file is removed, not just the keys load read.
            case 3:
            case 4:
            case 5:
            case 6:
            default: {
                SharedPreferences p = (SharedPreferences) prefs.getValue();
                if (p != null) {
                    SharedPreferences.Editor e = p.edit();
                    if (e != null) {
                        SharedPreferences.Editor c = e.clear();
                        if (c != null) c.apply();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
