package android.support.v4.media.session;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import logging.ErrorLogger;

import telemetry.ConfigurationInfo;

/** Reads an event's sampling configuration from its JSON form. */
public final class b_2 {
    private b_2() {
    }

    /**
     * session_sample_rate is required: without it, or with a value of the wrong JSON type, the
     * failure is logged and null is returned. The other fields stay null when missing.
     */
    public static ConfigurationInfo c(JsonObject json) {
        try {
            Number sessionSampleRate = json.get("session_sample_rate").getAsNumber();
            JsonElement element = json.get("session_replay_sample_rate");
            Number sessionReplaySampleRate = element != null ? element.getAsNumber() : null;
            element = json.get("profiling_sample_rate");
            Number profilingSampleRate = element != null ? element.getAsNumber() : null;
            element = json.get("trace_sample_rate");
            Number traceSampleRate = element != null ? element.getAsNumber() : null;
            element = json.get("session_replay_experimental_features");
            ArrayList<String> features = null;
            if (element != null) {
                JsonArray array = element.getAsJsonArray();
                features = new ArrayList<>(array.size());
                for (JsonElement feature : array) {
                    features.add(feature.getAsString());
                }
            }
            return new ConfigurationInfo(sessionSampleRate, sessionReplaySampleRate, profilingSampleRate,
                    traceSampleRate, features);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            ErrorLogger.logError("Unable to parse json into type Configuration", e);
            return null;
        }
    }
}
