package app.util5;

/** How the ML Kit transport encodes its log events: as JSON or as proto. */
public enum Transformer {
    JSON,
    PROTO
}
