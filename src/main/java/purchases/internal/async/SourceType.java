/*
 * Two source kinds, numbered 1 and 2 by the ApiBlobSwitchMap tables.
 */
package purchases.internal.async;

public enum SourceType {
    API,
    BLOB
}
