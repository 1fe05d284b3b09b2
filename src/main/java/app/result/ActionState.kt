package app.result

/** What happens next to a modifier: a load with its result, a composed action, or nothing. */
abstract class ActionState

class LoadAction(@JvmField val result: LoadResult) : ActionState()

class ComposedAction(@JvmField val data: Any?, @JvmField val handler: Any?) : ActionState()

class NoopAction : ActionState()
