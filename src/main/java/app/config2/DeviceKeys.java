package app.config2;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The device store's keys: the device id, kept encoded (core.ValueCodec). */
public final class DeviceKeys {
    public static final Preferences.Key<String> deviceIdKey = PreferencesKeys.stringKey("device_identifier");

    private DeviceKeys() {
    }
}
