/*
 * Reads and writes EventsRequest as a structure with one required element, "events", a List. Its
 * serializer is the first entry of the static EventsRequest.eventsSerializers array. Both
 * directions use that same entry, so they stay consistent. The descriptor carries a fully
 * qualified serial name, and it and INSTANCE are static and shared. deserialize collects the list
 * while the decoder yields index 0, and it marks bit 1 of a mask. On the end marker, it hands the
 * mask and the list to the EventsRequest constructor.
 */
package app.backend;

import java.util.List;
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

public final class EventsRequestSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final EventsRequestSerializer INSTANCE = new EventsRequestSerializer();

    public EventsRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This is the same entry that deserialize and serialize use, so the descriptor and the
        // element codec agree.
        return new KSerializer[]{EventsRequest.eventsSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean running = true;
        KSerializer eventsSerializer = EventsRequest.eventsSerializers[0];
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        List events = null;
        int i = 0;
        while (true) {
            // Input with "events" gives 0 and then -1, so the result is EventsRequest(1, list). An
            // empty structure gives EventsRequest(0, null).
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Any index but 0 is reported, and the method returns null instead of a
                    // request.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
                // The existing list is passed as the previous value whenever a repeated "events"
                // key is decoded.
                events = (List) beginStructure.decodeSerializableElement(desc, 0, eventsSerializer, events);
                i |= 1;
            } else {
                running = false;
            }
            if (!running) {
                beginStructure.endStructure(desc);
                return new EventsRequest(i, events);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EventsRequest eventsRequest = (EventsRequest) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Writes the events list unconditionally, because the element is marked non-optional.
        beginStructure.encodeSerializableElement(desc, 0, EventsRequest.eventsSerializers[0], eventsRequest.events);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Runs once INSTANCE exists, since the static initializers run in order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.events.EventsRequest", INSTANCE, 1);
        builder.addElement("events", false);
        descriptor = builder;
    }
}
