package app.config2;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The push store's keys: the push token, kept encoded (core.ValueCodec). */
public final class DetailHolder {
    public static final Preferences.Key<String> pushTokenKey = PreferencesKeys.stringKey("push_token");

    private DetailHolder() {
    }
}
