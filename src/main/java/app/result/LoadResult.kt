package app.result

/** How a load ended: with a value or with an error. */
abstract class LoadResult

class SuccessResult(@JvmField val value: Any?) : LoadResult()

class ErrorResult(@JvmField val error: Any?) : LoadResult()
