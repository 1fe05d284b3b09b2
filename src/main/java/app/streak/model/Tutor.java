/*
 * Three constants, WHITE, LIGHTER and DARKER, with ordinals 0 to 2.
 */
package app.streak.model;

public enum Tutor {
    WHITE,
    LIGHTER,
    DARKER;

    Tutor() {
    }
}
