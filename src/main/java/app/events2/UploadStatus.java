/*
 * Plain enum of four constants, no fields or methods.
 */
package app.events2;

public enum UploadStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR;
}
