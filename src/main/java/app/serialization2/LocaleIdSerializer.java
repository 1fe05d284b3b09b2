package app.serialization2;


import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import components.LocaleId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads only from a JSON decoder and wraps the value in LocaleId; encoding writes back its plain
 * string.
 */
public final class LocaleIdSerializer implements KSerializer {
    public static final LocaleIdSerializer INSTANCE = new LocaleIdSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    public LocaleIdSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String defaultLocaleId = "en";
        boolean isJsonDecoder = decoder instanceof JsonDecoder;
        JsonDecoder jsonDecoder = isJsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            JsonElement element = jsonDecoder.decodeJsonElement();
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            String localeId;
            // An element that is not a primitive holding a string, such as an object or array, decodes
            // as "en" instead of failing.
            if (primitive != null && primitive.isString()) {
                localeId = primitive.getContent();
            } else {
                localeId = defaultLocaleId;
            }
            return new LocaleId(localeId);
        } else {
            // Other formats are rejected through Intrinsics.throwIllegalState; the null below is returned only if that
            // call returns.
            kotlin.jvm.internal.Intrinsics.throwIllegalState("This serializer can be used only with JSON format");
            return null;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String localeId = ((LocaleId) value).value;
        encoder.encodeString(localeId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    static {
        PrimitiveKind stringKind = PrimitiveKind.STRING.INSTANCE;
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("DefaultLocaleId", stringKind);
    }
}
