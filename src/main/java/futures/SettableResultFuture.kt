package futures

/** A future its owner completes by hand (set, setException, setFuture). */
class SettableResultFuture : BaseFuture()
