// Stand-in for the Adjust SDK's event failure listener (AAR-only).
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onEventTrackingFailed(AdjustEventFailure failure);
}
