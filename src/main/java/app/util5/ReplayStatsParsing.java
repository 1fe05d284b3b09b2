package app.util5;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import rum.ReplayStats;

/** Reads a payload's "replay_stats" object; every entry must be a number, else the parse fails as the caller's does. */
public final class ReplayStatsParsing {
    private ReplayStatsParsing() {
    }

    public static ReplayStats parseReplayStats(JsonObject object) {
        Map<String, Number> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getAsNumber());
        }
        return new ReplayStats(values);
    }
}
