/*
 * Usage record with no fields of its own; toJson emits an object that holds only the feature name
 * timeseries.
 */
package telemetry;

import com.google.gson.JsonObject;

import app.util5.AppUtils2;

public final class AddTimeseries extends AppUtils2 {
    @Override
    public final JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feature", "timeseries");
        return jsonObject;
    }
}
