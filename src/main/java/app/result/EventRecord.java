package app.result;

/**
 * Where a purchase stands, as one value: idle or loading, a success with the customer's info, an
 * error, or an expired one.
 */
public abstract class EventRecord {
}
