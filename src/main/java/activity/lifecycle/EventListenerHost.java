package activity.lifecycle;

/** Holds the listener SDK events are handed to; it may be replaced or cleared at any time. */
public final class EventListenerHost {
    public volatile vr.i1_2 listener;
}
