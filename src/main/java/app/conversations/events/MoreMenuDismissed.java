/*
 * Exposes one shared instance for callers to reuse as this event.
 */
package app.conversations.events;

public final class MoreMenuDismissed extends MessengerEvent {
    public static final MoreMenuDismissed instance = new MoreMenuDismissed();
}
