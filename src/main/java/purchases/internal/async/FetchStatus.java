/*
 * Three fetch outcomes; FetchStatusSwitchMap numbers them in a different order from these
 * ordinals.
 */
package purchases.internal.async;

public enum FetchStatus {
    SUCCESS,
    SOURCE_UNHEALTHY,
    BLOB_UNAVAILABLE
}
