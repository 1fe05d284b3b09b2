package serializers;

/**
 * An event to report: its name, metadata, properties and details, and fifteen further slots. mask marks the slots left
 * at their default (bit 0 the name, bit 1 the metadata, ...; a defaulted slot is null).
 */
public final class EventPayload {
    public final EventName name;
    public final String metadata;
    public final String properties;
    public final String details;
    public final Object[] extras;

    public EventPayload(EventName name, String metadata, String properties, String details, Object e4, Object e5,
            Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object e12, Object e13, Object e14,
            Object e15, Object e16, Object e17, Object e18, int mask) {
        this.name = (mask & 1) != 0 ? null : name;
        this.metadata = (mask & 2) != 0 ? null : metadata;
        this.properties = (mask & 4) != 0 ? null : properties;
        this.details = (mask & 8) != 0 ? null : details;
        Object[] given = {e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16, e17, e18};
        extras = new Object[given.length];
        for (int i = 0; i < given.length; i++) {
            extras[i] = (mask & (1 << (i + 4))) != 0 ? null : given[i];
        }
    }
}
