/*
 * Three states of a purchase restore: recovered, nothing found, or still restoring.
 */
package app.billing4;

public enum RestoreState {
    PURCHASES_RECOVERED,
    PURCHASES_NOT_FOUND,
    RESTORING
}
