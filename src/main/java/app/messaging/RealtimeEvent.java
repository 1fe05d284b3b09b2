package app.messaging;

/** An event the realtime (nexus) listener hands to its sink. */
public abstract class RealtimeEvent extends RealtimeState {
}
