package reflect

/** The kind of media a picker asks for. */
sealed class ContentKind {
    object Image : ContentKind()

    object Video : ContentKind()

    object None : ContentKind()
}
