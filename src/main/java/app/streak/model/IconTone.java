/*
 * Three tint modes, NONE, WHITE and RED, with ordinals 0 to 2.
 */
package app.streak.model;

public enum IconTone {
    NONE,
    WHITE,
    RED;

    IconTone() {
    }
}
