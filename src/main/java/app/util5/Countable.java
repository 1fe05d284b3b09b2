package app.util5;

/**
 * Implemented by types that report how many elements they hold.
 */
public interface Countable {
    default int count() {
        return getNumber();
    }

    /** The number the type stands for (an enum's wire number). */
    int getNumber();
}
