/*
 * Reads and writes TextPayload as a structure named "text" holding one required string element,
 * message, at index 0. The shared INSTANCE and its descriptor are built once in the static block.
 * getDescriptor returns that descriptor, and both directions encode or decode against it.
 */
package app.push;

import errors.ErrorReporter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer implements GeneratedSerializer {

    public static final TextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TextSerializer textSerializer = new TextSerializer();
        INSTANCE = textSerializer;
        // The instance comes first because the descriptor constructor needs it; the element count
        // 1 matches the single addElement.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("text", textSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Presence flag for message, passed to the TextPayload constructor: 1 once message has
        // been read, 0 if the input ended without it.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 signals that no more elements remain.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                // Any index other than 0 is reported and null is returned, skipping endStructure.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new TextPayload(i, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextPayload textPayload = (TextPayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Only message is written, so decoding this output sets the presence flag to 1.
        composite.encodeStringElement(serialDescriptor, 0, textPayload.message);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
