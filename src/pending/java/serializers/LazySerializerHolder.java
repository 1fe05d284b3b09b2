/*
 * Returns the serializer held in TlvKey's lazy value, cast to SerializerEntry.
 */
package serializers;

import serialization.SerializerEntry;

public final class LazySerializerHolder {
    public final SerializerEntry serializer() {
        return (SerializerEntry) TlvKey.serializerLazy().getValue();
    }
}
