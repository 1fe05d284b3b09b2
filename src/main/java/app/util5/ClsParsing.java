/*
 * Builds a DdCls from a JSON object, handing the pixel ratio on as a Number or as null.
 */
package app.util5;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.rum.DdCls;

/** Reads a payload's "cls" object; "device_pixel_ratio" is optional. */
public final class ClsParsing {
    private ClsParsing() {
    }

    public static DdCls parseCls(JsonObject object) {
        JsonElement ratio = object.get("device_pixel_ratio");
        // Only an absent key gives null; a present value that is not a primitive, JSON null
        // included, throws from getAsNumber.
        return new DdCls(ratio != null ? ratio.getAsNumber() : null);
    }
}
