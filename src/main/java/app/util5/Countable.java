package app.util5;

/**
 * Implemented by types that report how many elements they hold.
 */
public interface Countable {
    int count();
}
