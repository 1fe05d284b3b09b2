/*
 * Two levels: LOW has ordinal 0 and HIGH has ordinal 1.
 */
package purchases.internal.async;

public enum Priority {
    LOW,
    HIGH
}
