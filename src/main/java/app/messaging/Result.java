package app.messaging;

/**
 * Outcome of a block request: a Success with the block builder, or a Failure with its RequestError.
 */
public abstract class Result {
}
