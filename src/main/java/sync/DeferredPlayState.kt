package sync

/** An avatar view's play request: pending until the view is laid out, playing once started; guarded by lock. */
class DeferredPlayState {
    @JvmField val lock = Any()
    @JvmField var pending = false
    @JvmField var playing = false
}
