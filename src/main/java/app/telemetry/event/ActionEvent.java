/*
 * Immutable telemetry event recording an action's type, frustration count and end timestamp in
 * nanoseconds, with value equality over all three fields.
 */
package app.telemetry.event;

import common.BaseEvent;

import app.strings.StringUtils;

import app.model.ActionType;

public final class ActionEvent extends BaseEvent {
    public final int frustrationCount;
    public final ActionType type;
    public final long eventEndTimestampInNanos;

    public ActionEvent(int frustrationCount, ActionType type, long eventEndTimestampInNanos) {
        this.frustrationCount = frustrationCount;
        this.type = type;
        this.eventEndTimestampInNanos = eventEndTimestampInNanos;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEvent)) {
            return false;
        }
        ActionEvent actionEvent = (ActionEvent) obj;
        // type is compared by reference, so two events match only when they hold the same
        // ActionType object.
        return this.frustrationCount == actionEvent.frustrationCount && this.type == actionEvent.type && this.eventEndTimestampInNanos == actionEvent.eventEndTimestampInNanos;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as ((count * 31) + typeHash) * 31 + Long.hashCode(timestamp), so a count of 2
        // contributes 62 before the type is added. A null type makes this throw
        // NullPointerException.
        return Long.hashCode(this.eventEndTimestampInNanos) + ((this.type.hashCode() + (Integer.hashCode(this.frustrationCount) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("Action(frustrationCount=");
        builder.append(this.frustrationCount);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", eventEndTimestampInNanos=");
        // StringUtils.finish receives the builder, the timestamp and the closing parenthesis to
        // complete the text.
        return StringUtils.finish(builder, this.eventEndTimestampInNanos, ")");
    }
}
