package app.chat.state;

import io.intercom.android.sdk.models.Attribute;

/**
 * One attribute collected in a conversation: the attribute, the part it was asked in, and whether
 * its input is disabled.
 */
public final class FeedbackState {
    public final Attribute attribute;
    public final String value;
    public final boolean isDisabled;

    public FeedbackState(Attribute attribute, String value, boolean isDisabled) {
        this.attribute = attribute;
        this.value = value;
        this.isDisabled = isDisabled;
    }

    /** The same state holding another version of its attribute. */
    public static FeedbackState withAttribute(FeedbackState state, Attribute attribute) {
        return new FeedbackState(attribute, state.value, state.isDisabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackState)) {
            return false;
        }
        FeedbackState other = (FeedbackState) obj;
        return this.attribute.equals(other.attribute) && java.util.Objects.equals(this.value, other.value)
                && this.isDisabled == other.isDisabled;
    }

    public final int hashCode() {
        return (this.attribute.hashCode() * 31 + java.util.Objects.hashCode(this.value)) * 31 + Boolean.hashCode(this.isDisabled);
    }

    public final String toString() {
        return "FeedbackState(attribute=" + this.attribute + ", value=" + this.value + ", isDisabled=" + this.isDisabled + ")";
    }
}
