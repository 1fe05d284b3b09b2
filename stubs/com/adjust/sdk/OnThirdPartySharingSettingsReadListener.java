// Stand-in for the Adjust SDK's third-party sharing settings listener (AAR-only).
package com.adjust.sdk;

public interface OnThirdPartySharingSettingsReadListener {
    void onThirdPartySharingSettingsRead(AdjustThirdPartySharingResult result);
}
