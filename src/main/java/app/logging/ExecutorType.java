/*
 * Names three executor kinds, main, load shedding and fallback, with no behavior attached to any
 * of them.
 */
package app.logging;

public enum ExecutorType {
    MAIN,
    LOAD_SHEDDER,
    FALLBACK
}
