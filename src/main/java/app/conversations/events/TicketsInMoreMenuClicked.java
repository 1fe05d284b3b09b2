/*
 * An event wrapping one boolean flag. Its equality, hash and text form depend on that flag and
 * nothing else.
 */
package app.conversations.events;

import app.avatar2.StringHelpers;

public final class TicketsInMoreMenuClicked extends MessengerEvent {
    public final boolean isMoreMenuContext;

    public TicketsInMoreMenuClicked(boolean isMoreMenuContext) {
        super();
        this.isMoreMenuContext = isMoreMenuContext;
    }

    public boolean equals(Object other) {
        // A null or a different event type fails the instanceof test and returns false. The same
        // type with a matching flag returns true.
        if (this != other) {
            if (other instanceof TicketsInMoreMenuClicked) {
                if (this.isMoreMenuContext == ((TicketsInMoreMenuClicked) other).isMoreMenuContext) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equal events share a flag and so always share this hash, either 1231 or 1237.
        return Boolean.hashCode(this.isMoreMenuContext);
    }

    public String toString() {
        return StringHelpers.appendBooleanAndChar((new StringBuilder("TicketsInMoreMenuClicked(isMoreMenuContext=")), ((TicketsInMoreMenuClicked) this).isMoreMenuContext, ')');
    }
}
