/*
 * Reads and writes ImagePayload as a structure named "image" with two required string elements,
 * title at index 0 and url at index 1. The shared INSTANCE and its descriptor are set up once in
 * the static block, and getDescriptor returns that descriptor. deserialize and serialize both work
 * against it, so the element order fixed by addElement is the order of the indexes used when
 * writing.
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

public final class ImageSerializer implements GeneratedSerializer {

    public static final ImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageSerializer imageSerializer = new ImageSerializer();
        INSTANCE = imageSerializer;
        // The serializer must exist before the descriptor, which takes it as an argument; the
        // count 2 must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("image", imageSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        // Records which elements were read: 1 for title, 2 for url, 3 for both; the mask goes to
        // the ImagePayload constructor together with the values.
        int i = 0;
        String str2 = null;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain; the two known indexes may come in any order.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index != 1) {
                // Any other index is reported and null is returned, leaving the structure without
                // endStructure.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            } else {
                str2 = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ImagePayload(i, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImagePayload imagePayload = (ImagePayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // title goes in at index 0 and url at index 1, as declared.
        composite.encodeStringElement(serialDescriptor, 0, imagePayload.title);
        composite.encodeStringElement(serialDescriptor, 1, imagePayload.url);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
