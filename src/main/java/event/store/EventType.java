package event.store;

/**
 * Lists the two kinds of record, EVENT and IDENTIFY.
 */
public enum EventType {
    EVENT,
    IDENTIFY
}
