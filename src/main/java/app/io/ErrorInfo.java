/*
 * Immutable pair of a text label and an integer code; EMPTY holds a null label with code zero.
 */
package app.io;

public final class ErrorInfo {
    public static final ErrorInfo EMPTY = new ErrorInfo(null, 0);
    public final String label;
    public final int code;

    public ErrorInfo(String str, int i) {
        this.label = str;
        this.code = i;
    }
}
