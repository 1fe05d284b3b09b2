// Stand-in for the Adjust SDK's third-party sharing settings (AAR-only): the settings read, by partner.
package com.adjust.sdk;

import java.util.Map;

public class AdjustThirdPartySharingResult {
    public Map<String, Map<String, Object>> partnerSharingSettings;
}
