/*
 * Six display states, including two freeze variants, with ordinals 0 to 5.
 */
package app.streak.model;

public enum StreakState {
    WHITE,
    LIGHTER,
    DARKER,
    COLOR,
    FREEZE_LIGHTER,
    FREEZE_DARKER;

    StreakState() {
    }
}
