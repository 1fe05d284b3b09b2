package rh

// The internal block of a session record: session, configuration, browser SDK version, SDK name and profiling.
data class x0_2(
    @JvmField val a: app.session.DdSession?,
    @JvmField val b: model.Configuration3?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: common.Profiling?,
)
