package app.args

import layout.Bounds

// What a paywall component's conditions are checked against: the selected package's id, the eligibility flags and the
// component's bounds; the last argument is the default mask of the original call.
class ContextArgs(
    @JvmField val packageOverride: String?,
    @JvmField val flags: Map<String, Boolean>?,
    @JvmField val bounds: Bounds?,
    defaults: Int,
)
