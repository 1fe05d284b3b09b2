/*
 * Exposes two separate shared instances, first and second, of the same field-less event type.
 */
package app.conversations.events;

public final class MoreMenuEvent extends MessengerEvent {
    public static final MoreMenuEvent first = new MoreMenuEvent();
    public static final MoreMenuEvent second = new MoreMenuEvent();
}
