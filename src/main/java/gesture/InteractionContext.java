/*
 * Immutable record of one interaction: the view id, the action type and its creation time in
 * nanoseconds, with equality and hashing over all three fields.
 */
package gesture;

import app.model.ActionType;

public final class InteractionContext {
    public final String viewId;
    public final long createdAtNanos;
    public final ActionType actionType;

    public InteractionContext(String viewId, ActionType actionType, long createdAtNanos) {
        this.viewId = viewId;
        this.actionType = actionType;
        this.createdAtNanos = createdAtNanos;
    }

    @Override
    public final int hashCode() {
        // viewId and actionType must be non-null, since hashing and equals call methods on them
        // without checks.
        int result = this.viewId.hashCode();
        result = result * 31 + this.actionType.hashCode();
        return result * 31 + Long.hashCode(this.createdAtNanos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InteractionContext) {
                InteractionContext that = (InteractionContext) other;
                // actionType is compared with ==, so equal contexts must hold the same ActionType
                // instance.
                if (this.viewId.equals(that.viewId) && this.actionType == that.actionType && this.createdAtNanos == that.createdAtNanos) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // The printed label and time field name differ from the class and field names, which
        // matters when searching logs for this text.
        StringBuilder builder = new StringBuilder("InternalInteractionContext(viewId=");
        builder.append(this.viewId).append(", actionType=").append(this.actionType).append(", eventCreatedAtNanos=");
        return builder.append(this.createdAtNanos).append(")").toString();
    }
}
