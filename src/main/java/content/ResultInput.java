package content;

/**
 * A text a component shows, resolved for the current locale.
 */
public interface ResultInput {
}
