package preview

/** What a media preview shows. Its callers only hand it on to the composable that shows it. */
open class PreviewData
