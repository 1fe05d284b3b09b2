/*
 * Holds one telemetry report as four final references: device info, OS info, a usage record and a
 * map of extra properties. equals, hashCode and toString all cover these four. fieldNames is a
 * static array of four names: device, os, type and usage.
 */
package telemetry;

import app.model.OsInfo;

import java.util.LinkedHashMap;

import app.util5.AppUtils2;

public final class Telemetry {
    public final DeviceInfo2 device;
    public final LinkedHashMap<String, Object> additionalProperties;
    public static final String[] fieldNames = {"device", "os", "type", "usage"};
    public final OsInfo os;
    public final AppUtils2 usage;

    public Telemetry(DeviceInfo2 deviceInfo2, OsInfo osInfo, AppUtils2 baseUsage, LinkedHashMap<String, Object> linkedHashMap) {
        this.device = deviceInfo2;
        this.os = osInfo;
        this.usage = baseUsage;
        this.additionalProperties = linkedHashMap;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (this != object) {
            if (object instanceof Telemetry) {
                Telemetry telemetry = (Telemetry) object;
                // Fields are compared in the order device, os, usage, additionalProperties; if a
                // field on this object is null, that call throws NullPointerException.
                if (this.device.equals(telemetry.device)) {
                    if (this.os.equals(telemetry.os)) {
                        if (this.usage.equals(telemetry.usage)) {
                            // LinkedHashMap equality ignores insertion order, so maps with the
                            // same entries added in different orders still match.
                            if (this.additionalProperties.equals(telemetry.additionalProperties)) {
                                z = true;
                                return z;
                            }
                        }
                    }
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over device, os, usage and additionalProperties, in that order.
        return this.additionalProperties.hashCode() + ((this.usage.hashCode() + ((this.os.hashCode() + (this.device.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Telemetry(device=" + this.device + ", os=" + this.os + ", usage=" + this.usage + ", additionalProperties=" + this.additionalProperties + ")";
    }
}
