/*
 * Always returns the shared DeferredMessage instance as its serializer entry.
 */
package serializers;

import serialization.SerializerEntry;

public final class SerializerHolder {
    public final SerializerEntry serializer() {
        return DeferredMessage.INSTANCE;
    }
}
