// Stand-in for Google Play services' service call description (AAR-only): required features, the call body, whether it may auto-resolve, and its method key.
package registration;

public final class ReceiverRegistration {
    public final Object[] actions;
    public final Object writer;
    public final boolean sticky;
    public final int requestCode;

    ReceiverRegistration(Builder builder) {
        this.actions = builder.actions;
        this.writer = builder.writer;
        this.sticky = builder.sticky;
        this.requestCode = builder.requestCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Object[] actions;
        public Object writer;
        public boolean sticky = true;
        public int requestCode;

        /** Throws IllegalArgumentException without a call body. */
        public ReceiverRegistration build() {
            if (writer == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new ReceiverRegistration(this);
        }
    }
}
