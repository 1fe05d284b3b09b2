package http

import java.util.concurrent.CompletableFuture

/** The future result of a call. */
open class ResponseFuture<T> : CompletableFuture<T>()
