package app.config2;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The push store's keys: the push token, kept encoded (core.ValueCodec), and whether pushes are enabled. */
public final class DetailHolder {
    public static final Preferences.Key<String> pushTokenKey = PreferencesKeys.stringKey("push_token");
    public static final Preferences.Key<Boolean> pushEnabledKey = PreferencesKeys.booleanKey("push_enabled");

    private DetailHolder() {
    }
}
