/*
 * Enumerates the five causes that a refresh can be triggered by.
 */
package app.messaging;

public enum RefreshTrigger {
    NEW_COMMENT,
    NEXUS_CONNECTED,
    NETWORK_CONNECTED,
    OPEN_CONVERSATION,
    POLLING
}
