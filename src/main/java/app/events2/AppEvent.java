package app.events2;

import org.json.JSONObject;

/** One logged app event: its JSON, whether the SDK logged it by itself, and its checksum. */
public class AppEvent {
    final JSONObject jsonObject;
    final boolean implicit;
    final String checksum;

    public AppEvent(JSONObject jsonObject, boolean implicit, String checksum) {
        this.jsonObject = jsonObject;
        this.implicit = implicit;
        this.checksum = checksum;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public boolean isImplicit() {
        return implicit;
    }

    public String getChecksum() {
        return checksum;
    }
}
