package app.compose2

/**
 * additionalMessageResId is boxed and may be null; iconId and messageResId are primitives.
 */
abstract class ParamHolder {
    abstract val additionalMessageResId: Int?

    abstract val iconId: Int

    abstract val messageResId: Int
}
