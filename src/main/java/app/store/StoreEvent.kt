package app.store

/**
 * Something that happened to the messenger (an activity paused or stopped, a new conversation, a
 * received response), sent through AppStateStore.dispatch to the eventsFlow collectors, where the
 * realtime connection reads them as messenger events.
 */
internal sealed class StoreEvent : messenger.MessengerEvent
