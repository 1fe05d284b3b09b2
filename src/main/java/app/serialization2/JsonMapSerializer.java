/*
 * Decodes a JSON object into a plain Map by passing it to f8_2.l. Only JSON input is supported,
 * and encoding always throws.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.util5.f8_2;

public final class JsonMapSerializer implements KSerializer {
    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();

    /**
     * The descriptor is borrowed from JsonObject's serializer, so the field is described as a JSON
     * object even though decoded values come out as a Map.
     */
    public static final SerialDescriptor DESCRIPTOR = JsonObject.Companion.serializer().getDescriptor();

    public JsonMapSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonObject jsonObject = null;
        // decodeJsonElement exists only on JsonDecoder, so the decoder type must be checked first.
        boolean isJsonDecoder = decoder instanceof JsonDecoder;
        JsonDecoder jsonDecoder = isJsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            // The whole element is read in one step, so the object's nested content is handed to
            // f8_2.l as a single tree.
            JsonElement element = jsonDecoder.decodeJsonElement();

            Object plainMap;
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            }

            // Any element that is not a JSON object, including arrays and primitives, yields an empty map
            // rather than an error.
            if (jsonObject == null) {
                plainMap = MapsKt.emptyMap();
            } else {
                plainMap = f8_2.l(jsonObject);
            }

            return plainMap;
        } else {
            // Non-JSON decoders are rejected through Intrinsics.throwIllegalState.
            kotlin.jvm.internal.Intrinsics.throwIllegalState("Only JSON decoding is supported");
            return null;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Map) value).getClass();
        // serialize always throws. The getClass call just above fails first with
        // NullPointerException when the value is null, and the cast fails when it is not a Map.
        throw new IllegalStateException("Serialization of Map<String, Any> is not supported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
