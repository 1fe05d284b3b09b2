package events;

import app.conversations.events.MessengerEvent;

/** The conversation's more menu was opened. */
public final class MoreMenuClicked extends MessengerEvent {
    public static final MoreMenuClicked INSTANCE = new MoreMenuClicked();
}
