package futures

/** A future whose outcome comes from a step run after, or instead of, another future. */
open class ChainedFuture : BaseFuture()
