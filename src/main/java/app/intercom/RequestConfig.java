package app.intercom;

import app.messaging3.AppServices;

import java.util.Map;

/** What every messenger request carries besides its own fields: the device's details. */
public final class RequestConfig {
    private final AppServices services;

    public RequestConfig(AppServices services) {
        this.services = services;
    }

    /** Adds the device's details to a request's fields. */
    public void addHeaders(Map<String, Object> params) {
        services.deviceMetadata.get().addTo(params);
    }
}
