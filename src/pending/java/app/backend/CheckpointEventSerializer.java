/*
 * Maps CheckpointEvent to a structure named "checkpoint" with one required element, "event", whose
 * value CheckpointEventDataSerializer encodes and decodes. One static descriptor and one INSTANCE
 * serve all calls. When decoding, the method loops over element indexes from the decoder and sets
 * bit 1 of a mask when "event" arrives. It builds the CheckpointEvent from that mask and the value
 * once the decoder reports the end. Encoding opens the same structure, writes the one element and
 * closes it.
 */
package app.backend;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import util.ErrorReporter;

public final class CheckpointEventSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final CheckpointEventSerializer INSTANCE = new CheckpointEventSerializer();

    public CheckpointEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CheckpointEventDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // This flag becomes false only on DECODE_DONE, and the return at the loop's bottom is the
        // sole normal exit.
        boolean running = true;
        KSerializer eventSerializer = CheckpointEventDataSerializer.INSTANCE;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        CheckpointEventData event = null;
        int i = 0;
        while (true) {
            // For input {"event": ...}, this returns 0 and then -1, giving CheckpointEvent(1,
            // event). Input with no elements returns -1 first and gives CheckpointEvent(0, null).
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // An unexpected index is reported, and the method returns null with no
                    // CheckpointEvent built.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
                event = (CheckpointEventData) beginStructure.decodeSerializableElement(desc, 0, eventSerializer, event);
                i |= 1;
            } else {
                running = false;
            }
            if (!running) {
                beginStructure.endStructure(desc);
                return new CheckpointEvent(i, event);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a CheckpointEvent fails this cast with ClassCastException. The
        // event element is written unconditionally.
        CheckpointEvent checkpointEvent = (CheckpointEvent) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeSerializableElement(desc, 0, CheckpointEventDataSerializer.INSTANCE, checkpointEvent.event);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Depends on INSTANCE being initialized above, because static initializers run top to
        // bottom.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("checkpoint", INSTANCE, 1);
        builder.addElement("event", false);
        descriptor = builder;
    }
}
