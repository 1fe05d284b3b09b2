package app.messaging3;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * What the messenger is told about the device: platform, OS version, model and the host app's
 * package.
 */
public final class DeviceMetadata {
    public final String osVersion;
    public final String model;
    public final String packageName;

    public DeviceMetadata(String osVersion, String model, String packageName) {
        this.osVersion = osVersion;
        this.model = model;
        this.packageName = packageName;
    }

    /**
     * Puts the data under "device_data", replacing any earlier value there.
     */
    public void addTo(Map<String, Object> params) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("platform", "android");
        data.put("os_version", osVersion);
        data.put("device_model", model);
        data.put("app_package", packageName);
        params.put("device_data", data);
    }

    /**
     * Reads the device anew on each get, so the package is known once the SDK is initialised.
     */
    public static final class Source {
        private final AppServices services;

        Source(AppServices services) {
            this.services = services;
        }

        public DeviceMetadata get() {
            String packageName = services.application == null ? "" : services.application.getPackageName();
            return new DeviceMetadata(Build.VERSION.RELEASE, Build.MODEL, packageName);
        }
    }
}
