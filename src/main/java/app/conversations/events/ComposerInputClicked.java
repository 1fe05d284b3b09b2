/*
 * A field-less event where every instance equals every other. It has a fixed hash code and a fixed
 * string, so instances are interchangeable in comparisons and hashed collections.
 */
package app.conversations.events;

public final class ComposerInputClicked extends MessengerEvent {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ComposerInputClicked) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return -21534833;
    }

    public String toString() {
        return "ComposerInputClicked(input=gif_input)";
    }
}
