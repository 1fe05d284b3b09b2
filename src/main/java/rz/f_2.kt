package rz

// The help centre's collections screen model: what its screen and its loading steps (app.dispatch2's
// CoroutineTaskContinuation) share.
open class f_2
