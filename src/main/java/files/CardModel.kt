package files

/** What a ticket card shows. Its callers only hand it on to the composable that shows it. */
open class CardModel
