/*
 * Reads and writes a WorkflowsEvent as a structure named "workflows" of eight elements, id through
 * properties, nesting WorkflowContextSerializer for context and WorkflowPropertiesSerializer for
 * properties. deserialize reads elements in whatever order the decoder yields them, sets one bit
 * per element index and passes the mask with the values to the WorkflowsEvent constructor;
 * serialize writes all eight in index order. The descriptor's element order, the childSerializers
 * array and the index numbers in both methods must stay in step, since each index means the same
 * field in all of them.
 */
package app.backend;

import d60.KSerializer;

import f60.SerialDescriptor;

import g60.CompositeDecoder;
import g60.CompositeEncoder;
import g60.Decoder;
import g60.Encoder;

import h60.GeneratedSerializer;
import h60.IntSerializer;
import h60.LongSerializer;
import h60.PluginGeneratedSerialDescriptor;
import h60.StringSerializer;
import h60.s0_2;

import uc.ErrorReporter;

public final class WorkflowsEventSerializer implements GeneratedSerializer {
    public static final WorkflowsEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final WorkflowsEventSerializer instance = new WorkflowsEventSerializer();
        INSTANCE = instance;
        // Only context, index 6, is added with true and so marked optional; the other seven are
        // added with false.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("workflows", instance, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("version", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("event_name", false);
        serialDescriptor.addElement("timestamp_ms", false);
        serialDescriptor.addElement("app_user_id", false);
        serialDescriptor.addElement("context", true);
        serialDescriptor.addElement("properties", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return s0_2.b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions match descriptor indices: strings at 0, 2, 3 and 5, the int version at 1 and
        // the long timestamp at 4.
        final KSerializer[] array = new KSerializer[8];
        array[0] = StringSerializer.INSTANCE;
        array[1] = IntSerializer.INSTANCE;
        array[2] = StringSerializer.INSTANCE;
        array[3] = StringSerializer.INSTANCE;
        array[4] = LongSerializer.INSTANCE;
        array[5] = StringSerializer.INSTANCE;
        array[6] = WorkflowContextSerializer.INSTANCE;
        array[7] = WorkflowPropertiesSerializer.INSTANCE;
        return array;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = WorkflowsEventSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bitmask of the elements that were read
        int index = 0;
        String id = null;
        String type = null;
        String eventName = null;
        // Values absent from the input keep these defaults: null for strings and objects, 0 for
        // version and timestamp.
        int version = 0;
        String appUserId = null;
        long longElement = 0L;
        WorkflowContext workflowContext = null;
        WorkflowProperties workflowProperties = null;
        boolean b = true;
        // Loops until decodeElementIndex returns -1; a repeated index overwrites the earlier
        // value, and its bit is already set.
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    b = false;
                    break;
                }
                case 0: {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    index |= 0x1;
                    break;
                }
                case 1: {
                    version = beginStructure.decodeIntElement(descriptor, 1);
                    index |= 0x2;
                    break;
                }
                case 2: {
                    type = beginStructure.decodeStringElement(descriptor, 2);
                    index |= 0x4;
                    break;
                }
                case 3: {
                    eventName = beginStructure.decodeStringElement(descriptor, 3);
                    index |= 0x8;
                    break;
                }
                case 4: {
                    longElement = beginStructure.decodeLongElement(descriptor, 4);
                    index |= 0x10;
                    break;
                }
                case 5: {
                    appUserId = beginStructure.decodeStringElement(descriptor, 5);
                    index |= 0x20;
                    break;
                }
                case 6: {
                    // The value read so far, null at first, is passed as the previous value to the
                    // nested serializer.
                    workflowContext = (WorkflowContext) beginStructure.decodeSerializableElement(descriptor, 6, WorkflowContextSerializer.INSTANCE, workflowContext);
                    index |= 0x40;
                    break;
                }
                case 7: {
                    workflowProperties = (WorkflowProperties) beginStructure.decodeSerializableElement(descriptor, 7, WorkflowPropertiesSerializer.INSTANCE, workflowProperties);
                    index |= 0x80;
                    break;
                }
                default: {
                    // An index outside 0 to 7 is reported and the method returns null without
                    // ending the structure.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // With all eight elements read the mask is 0xFF; missing only context gives 0xFF minus
        // 0x40, which is 0xBF.
        return new WorkflowsEvent(index, id, version, type, eventName, longElement, appUserId, workflowContext, workflowProperties);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final WorkflowsEvent workflowsEvent = (WorkflowsEvent)o;
        // Dereferences the value, so a null event throws before the structure is opened.
        workflowsEvent.getClass();
        final PluginGeneratedSerialDescriptor descriptor = WorkflowsEventSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, workflowsEvent.id);
        // The int version is written through B, which takes the index first and the descriptor
        // last, unlike the other encode calls.
        beginStructure.B(1, workflowsEvent.version, descriptor);
        beginStructure.encodeStringElement(descriptor, 2, workflowsEvent.type);
        beginStructure.encodeStringElement(descriptor, 3, workflowsEvent.eventName);
        beginStructure.encodeLongElement(descriptor, 4, workflowsEvent.timestampMs);
        beginStructure.encodeStringElement(descriptor, 5, workflowsEvent.appUserId);
        // context is always written here even though it is optional, while the context serializer
        // itself skips a null locale.
        beginStructure.encodeSerializableElement(descriptor, 6, WorkflowContextSerializer.INSTANCE, workflowsEvent.context);
        beginStructure.encodeSerializableElement(descriptor, 7, WorkflowPropertiesSerializer.INSTANCE, workflowsEvent.properties);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkflowsEventSerializer.descriptor;
    }
}
