package app.messaging3;

import java.util.HashMap;

/**
 * The parameters every messenger request body starts from: the app id the SDK was initialised
 * with.
 */
public final class RequestParams {
    private final AppServices services;

    RequestParams(AppServices services) {
        this.services = services;
    }

    /**
     * A new map on each call, so callers may add to it.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_id", services.appId);
        return params;
    }
}
