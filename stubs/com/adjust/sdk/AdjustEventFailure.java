// Stand-in for the Adjust SDK's event failure report (AAR-only): what the attribution service said about an event it
// could not track. No service runs here, so none is ever made by the SDK.
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
    public String callbackId;
    public boolean willRetry;
    public JSONObject jsonResponse;
}
