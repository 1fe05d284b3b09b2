package serialization;

import app.device.type.DeviceType;

/** The JSON names of the int-backed telemetry enums (values 1 to n, see enums.IntHash). */
public final class AppendUtils {
    private AppendUtils() {
    }

    /** The JSON name of device type value type (1 mobile ... 7 other). */
    public static String toJsonString(int type) {
        return DeviceType.values()[type - 1].getJsonValue();
    }
}
