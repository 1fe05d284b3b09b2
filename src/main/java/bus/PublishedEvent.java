package bus;

/** An event published on the bus: its type and payload. */
public class PublishedEvent {
    public final Class<?> type;
    public final Object payload;

    public PublishedEvent(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
