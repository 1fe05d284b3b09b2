// Stand-in for the Adjust Flutter plug-in (AAR-only): a gives the channel it reports callbacks to Dart on (null until
// the plug-in is attached), c turns third-party sharing settings into the map sent to Dart.
package com.adjust.sdk.flutter;

import com.adjust.sdk.AdjustThirdPartySharingResult;

import java.util.HashMap;
import java.util.Map;

public class AdjustSdk {
    public gw.r_2 channel;

    public static gw.r_2 a(AdjustSdk sdk) {
        return sdk.channel;
    }

    public static Map<String, Object> c(AdjustSdk sdk, AdjustThirdPartySharingResult result) {
        Map<String, Object> map = new HashMap<>();
        if (result.partnerSharingSettings != null) {
            map.putAll(result.partnerSharingSettings);
        }
        return map;
    }
}
