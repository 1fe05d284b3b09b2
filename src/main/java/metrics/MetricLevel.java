package metrics;

/** How much of an activity's timing is recorded. */
public enum MetricLevel {
    NONE,
    BASIC,
    DETAILED
}
