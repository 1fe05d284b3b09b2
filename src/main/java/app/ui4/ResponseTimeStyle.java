/*
 * Three named durations, Short, Long and Indefinite, with no other data.
 */
package app.ui4;

public enum ResponseTimeStyle {
    Short,
    Long,
    Indefinite;

    private ResponseTimeStyle() {
    }
}
