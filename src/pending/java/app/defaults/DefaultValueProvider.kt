package app.defaults

import app.dispatch.DispatcherDefaults

object DefaultValueProvider : Function0<DispatcherDefaults> {
    override fun invoke(): DispatcherDefaults {
        // touches the listener's dispatcher before the defaults are returned
        ServiceConnectionListener.dispatcher
        // The dispatcher read above is kept only for its side effect; the value it reads is
        // discarded.
        return DispatcherDefaults
    }
}
