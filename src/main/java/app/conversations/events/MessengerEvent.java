package app.conversations.events;

/**
 * Base of the events that the conversation screen hands to its view model.
 */
public abstract class MessengerEvent {
}
