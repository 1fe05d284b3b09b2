/*
 * Serializes CustomerCenterEvent as a structure named "customer_center" with one required element,
 * "event", encoded by CustomerCenterEventDataSerializer. The static descriptor and INSTANCE are
 * created once and reused by every call. Decoding walks the element indexes that the decoder hands
 * back and marks bit 1 of a mask when "event" is read. On the end marker, it closes the structure
 * and builds CustomerCenterEvent from the mask and the value. Encoding writes that field as
 * element 0 between beginStructure and endStructure.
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

public final class CustomerCenterEventSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final CustomerCenterEventSerializer INSTANCE = new CustomerCenterEventSerializer();

    public CustomerCenterEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 here must line up with the "event" element added in the static block.
        return new KSerializer[]{CustomerCenterEventDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean running = true;
        KSerializer eventSerializer = CustomerCenterEventDataSerializer.INSTANCE;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        CustomerCenterEventData event = null;
        int i = 0;
        while (true) {
            // Example: input containing "event" gives 0 and then -1, so the result is
            // CustomerCenterEvent(1, event). An empty structure gives -1 immediately, so the
            // result is CustomerCenterEvent(0, null).
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // An index outside the descriptor is reported, and the method returns null
                    // rather than an object.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
                // Passing the current value lets a duplicate "event" key be decoded with the
                // earlier value available.
                event = (CustomerCenterEventData) beginStructure.decodeSerializableElement(desc, 0, eventSerializer, event);
                i |= 1;
            } else {
                running = false;
            }
            if (!running) {
                beginStructure.endStructure(desc);
                return new CustomerCenterEvent(i, event);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a CustomerCenterEvent makes this cast throw ClassCastException.
        CustomerCenterEvent customerCenterEvent = (CustomerCenterEvent) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeSerializableElement(desc, 0, CustomerCenterEventDataSerializer.INSTANCE, customerCenterEvent.event);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE already holds its serializer here, because static initialization follows
        // textual order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("customer_center", INSTANCE, 1);
        builder.addElement("event", false);
        descriptor = builder;
    }
}
