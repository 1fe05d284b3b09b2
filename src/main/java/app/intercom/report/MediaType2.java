/*
 * Two media kinds, VIDEO then PHOTO, in that ordinal order.
 */
package app.intercom.report;

public enum MediaType2 {
    VIDEO,
    PHOTO
}
