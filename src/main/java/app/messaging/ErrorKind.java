/*
 * Error base holding an integer kind; the constructor discards its string argument.
 */
package app.messaging;

public abstract class ErrorKind extends ErrorBase {
    public final int kind;

    public ErrorKind(String str, int i) {
        super();
        this.kind = i;
    }

    public abstract String describe();
}
