/*
 * An event carrying one boolean. Equality, hash code and string form all come from that boolean
 * alone, so two events with the same value are interchangeable.
 */
package app.conversations.events;

import app.avatar2.StringHelpers;

public final class ConversationsInMoreMenuClicked extends MessengerEvent {
    public final boolean isMoreMenuContext;

    public ConversationsInMoreMenuClicked(boolean isMoreMenuContext) {
        super();
        this.isMoreMenuContext = isMoreMenuContext;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ConversationsInMoreMenuClicked) {
                // Only the flag is compared. Because of the instanceof check, a different
                // MessengerEvent subtype is never equal even when it holds the same flag.
                if (this.isMoreMenuContext == ((ConversationsInMoreMenuClicked) other).isMoreMenuContext) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
        // with equals.
        return Boolean.hashCode(this.isMoreMenuContext);
    }

    public String toString() {
        return StringHelpers.appendBooleanAndChar((new StringBuilder("ConversationsInMoreMenuClicked(isMoreMenuContext=")), (this).isMoreMenuContext, ')');
    }
}
