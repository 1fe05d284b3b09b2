package futures;

import java.util.concurrent.CompletableFuture;

/** Completed once, with a result or with the exception that prevented one. */
public class ResultFuture extends CompletableFuture<Object> {
    public boolean fail(Exception exception) {
        return completeExceptionally(exception);
    }
}
