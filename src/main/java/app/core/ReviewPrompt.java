package app.core;

import kotlin.KotlinNothingValueException;

/**
 * Marks the point after a call that never returns normally (a failed precondition, an endless
 * collect): reaching it throws KotlinNothingValueException.
 */
public final class ReviewPrompt {
    private ReviewPrompt() {
    }

    public static void abort() {
        throw new KotlinNothingValueException();
    }

    public static void finish() {
        throw new KotlinNothingValueException();
    }

    public static void show() {
        throw new KotlinNothingValueException();
    }
}
