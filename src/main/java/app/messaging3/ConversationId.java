/*
 * Wraps a conversation id string as a ContentTarget with value semantics. equals compares only the
 * id strings, and hashCode is the id's hash, so two instances with the same id are interchangeable
 * as map or set keys.
 */
package app.messaging3;

public final class ConversationId extends ContentTarget {
    public final String id;

    public ConversationId(String id) {
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConversationId) {
                ConversationId that = (ConversationId) other;
                if (this.id.equals(that.id)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return app.paywall2.ComposeFailure.appendAndClose(new StringBuilder("Conversation(id="), this.id, ')');
    }
}
