package app.store

/**
 * Something that happened to the messenger (an activity paused or stopped, a new conversation, a
 * received response), sent through AppStateStore.dispatch to the eventsFlow collectors.
 */
internal sealed class StoreEvent
