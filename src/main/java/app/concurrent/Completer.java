package app.concurrent;

/**
 * Completes a future from a callback: future is the one handed out, cancellationFuture completes when the caller
 * cancels it, tag names where it came from, and attemptedSetting records that a completion was tried. The references
 * are dropped once a completion took effect.
 */
public final class Completer {
    public Object tag;
    public ListenableFutureImpl future;
    public Resolver cancellationFuture = new Resolver();
    public boolean attemptedSetting;
}
