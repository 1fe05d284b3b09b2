package app.messaging;

/** The base of the messaging errors that name their kind (ErrorKind). */
public abstract class ErrorBase {
}
