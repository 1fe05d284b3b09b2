/*
 * Three constants tagging a value as an array, a boolean or an integer.
 */
package events;

public enum ValueKind {
    ARRAY,
    BOOL,
    INT
}
