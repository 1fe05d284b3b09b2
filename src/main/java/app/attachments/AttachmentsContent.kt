package app.attachments

/** The attachments a survey question shows. Its callers only hand it on to the composable that shows it. */
open class AttachmentsContent
