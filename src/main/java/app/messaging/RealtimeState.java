package app.messaging;

/**
 * Base of the realtime states and events that the conversation screens react to.
 */
public abstract class RealtimeState extends SealedMarker {
}
